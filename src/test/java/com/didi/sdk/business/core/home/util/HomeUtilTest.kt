/*
 * Checks the home text helpers. Brace-marked parts become colored HTML or a colored span, in
 * #46648C unless another color is given. Also covered are the blank test, splitting around braces,
 * URL query building, and mapping mode refresh error codes to messages.
 */
package com.didi.sdk.business.core.home.util

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.didi.sdk.business.core.modesettings.api.constants.ModeRefreshError
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeUtilTest {

    /**
     * Returns the color of the single foreground span and checks that it covers exactly the given
     * part.
     */
    private fun colorOf(text: CharSequence, part: String): Int {
        val spanned = text as Spanned
        val span = spanned.getSpans(0, spanned.length, ForegroundColorSpan::class.java).single()
        assertEquals(part, spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString())
        return span.foregroundColor
    }

    @Test
    fun htmlTextUtils() {
        // Braces become a font tag in #46648C, and a newline becomes <br>.
        assertEquals("a<font color='#46648C'>b</font><br>c", HtmlTextUtils.toThemedHtml("a{b}\nc"))
        // Parsed color strings gain a full alpha byte, so #123456 reads back as 0xFF123456.
        assertEquals(0xFF123456.toInt(), colorOf(HtmlTextUtils.toColoredSpanned("x{yz}", "#123456"), "yz"))
        // The literal text "null" counts as blank, as does whitespace alone.
        assertTrue(HtmlTextUtils.isBlank("null") && HtmlTextUtils.isBlank("  "))
        // The part after the closing brace is not returned: "pre{in}post" gives pre and in.
        assertArrayEquals(arrayOf("pre", "in"), HtmlTextUtils.splitAroundBraces("pre{in}post"))
        // With no braces the text is split in half: "abcd" gives ab and cd.
        assertArrayEquals(arrayOf("ab", "cd"), HtmlTextUtils.splitAroundBraces("abcd"))
    }

    @Test
    fun highlightTextUsesTheDefaultColor() {
        val text = HighlightText.toDefaultColorSpanned("Go {now}")
        assertEquals("Go now", text.toString())
        assertEquals(0xFF46648C.toInt(), colorOf(text, "now"))
    }

    @Test
    fun urlBuilderAddsSeparatorsEncodesAndSkipsEmptyPairs() {
        // Pairs with an empty key or an empty value are skipped. The true flag encodes c's value,
        // turning the space into %20 and the plus into %2B.
        val url = UrlBuilder("https://m.example/p").addParam("a", "1").addParam("", "x").addParam("b", "")
            .addParam("c", "x y+", true).url
        assertEquals("https://m.example/p?a=1&c=x%20y%2B", url)
        // When the base already has a query, the new pair is joined with & instead of ?.
        assertEquals("https://m.example/p?x=1&a=2", UrlBuilder("https://m.example/p?x=1").addParam("a", "2").url)
    }

    @Test
    fun modeRefreshErrorConvertsCodes() {
        // Codes 1, 2 and 3 map to their own messages, and 0 maps to the last message, 其他异常.
        assertEquals(listOf("未获取到定位信息", "网络请求异常", "业务接口异常", "其他异常"),
            listOf(1, 2, 3, 0).map { ModeRefreshError.convertToMsg(it) })
    }
}
