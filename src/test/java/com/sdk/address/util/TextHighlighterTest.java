package com.sdk.address.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextHighlighterTest {

    @Test
    public void braceMarkupBecomesColourSpans() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        TextHighlighter.setHighlightText(view, "a{bc}d{e}", -1);
        Spanned text = (Spanned) view.getText();
        assertEquals("abcde", text.toString());
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(2, spans.length);
        java.util.Set<String> coloured = new java.util.HashSet<>();
        for (ForegroundColorSpan span : spans) {
            assertEquals(Color.parseColor("#FC9153"), span.getForegroundColor());
            coloured.add(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("bc", "e")), coloured);

        TextHighlighter.setHighlightText(view, "x{y}", Color.BLUE);
        Spanned blue = (Spanned) view.getText();
        ForegroundColorSpan span = blue.getSpans(0, blue.length(), ForegroundColorSpan.class)[0];
        assertEquals(Color.BLUE, span.getForegroundColor());
        assertEquals(1, blue.getSpanStart(span));
        assertEquals(2, blue.getSpanEnd(span));

        TextHighlighter.setHighlightText(view, "plain", Color.BLUE);
        assertEquals("plain", view.getText().toString());
        assertEquals("", TextHighlighter.highlightBraces(""));
    }

    @Test
    public void typeMarkupBecomesStyledSpans() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        TextHighlighter.setHighlightText(view, "Was {type=02,12} now {type=04,9} ok", -1);
        Spanned text = (Spanned) view.getText();
        assertEquals("Was 12 now 9 ok", text.toString());
        StrikethroughSpan strike = text.getSpans(0, text.length(), StrikethroughSpan.class)[0];
        assertEquals(4, text.getSpanStart(strike));
        assertEquals(6, text.getSpanEnd(strike));
        ForegroundColorSpan colour = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertEquals(Color.rgb(118, 184, 164), colour.getForegroundColor());
        assertEquals(11, text.getSpanStart(colour));
        assertEquals(12, text.getSpanEnd(colour));
    }
}
