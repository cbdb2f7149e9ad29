/*
 * Styles TextView text marked with braces. When the text holds both braces and a "type=" tag,
 * applyTypedSpans splits it into plain and tagged sections, strips the tags and applies a
 * strikethrough or a fixed color per type code. Other braced text goes to highlightBraces, which
 * removes each brace pair and colors the text between. Text without both braces is set unchanged.
 */
package com.sdk.address.util;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

import com.didi.sdk.tools.utils.StringUtils;
import com.sdk.address.address.confirm.departure.TextSection;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHighlighter {

    /**
     * Constant OPEN_BRACE.
     */
    public final static char OPEN_BRACE = '{';

    /**
     * Constant CLOSE_BRACE.
     */
    public final static char CLOSE_BRACE = '}';

    /**
     * Pattern BRACE_REGEX.
     */
    private final static String BRACE_REGEX = "\\{[^}]*\\}";

    private static final int TYPE_PLAIN = 1;

    private static final int TYPE_STRIKETHROUGH = 2;

    private static final int TYPE_FOREGROUND = 4;

    public static void setHighlightText(TextView textView, String text, int
            highLightColor) {

        if (containsBraces(text)) {
            if (containsTypeTag(text)) {
                applyTypedSpans(textView, text);
            } else {
                // -1 selects the default color, and because -1 is also the int value of
                // Color.WHITE, white cannot be requested through this argument.
                if (highLightColor == -1) {
                    textView.setText(highlightBraces(text));
                } else {
                    textView.setText(highlightBraces(text, highLightColor));
                }
            }
        } else {
            textView.setText(text);
        }
    }

    /**
     * 读取 type 标签,实现 style
     *
     * @param textView TextView
     * @param text     待处理的文本，可包含多个 style
     */
    private static void applyTypedSpans(TextView textView, String text) {
        // Tags must follow a fixed layout: the open brace, five more characters, a two-digit type
        // code, one separator character, then the text up to the close brace; for example,
        // "a{type=04:bc}d" yields sections "a" (-1), "bc" (4) and "d" (-1).
        final List<TextSection> segments = new ArrayList<>();
        int lastOpenBrace = 0, lastCloseBrace = 0;
        for (int i = 0, charLen = text.length(); i < charLen; i++) {
            final char c = text.charAt(i);
            // 普通文本
            if (c == OPEN_BRACE) {
                final TextSection plain = new TextSection();
                // A value of 0 means no close brace has been seen yet, so plain text runs from the
                // start of the string.
                final int start = lastCloseBrace == 0 ? 0 : lastCloseBrace + 1;
                final int end = i;
                plain.text = text.substring(start, end);
                plain.type = -1;
                segments.add(plain);
                lastOpenBrace = i;
            } else if (c == CLOSE_BRACE) {
                // name
                final TextSection typed = new TextSection();
                final int nameStart = lastOpenBrace + 9;
                final int nameEnd = i;
                typed.text = text.substring(nameStart, nameEnd);

                // type
                String type = text.subSequence(lastOpenBrace, i).subSequence(6,
                        8).toString();
                typed.type = Integer.parseInt(type);
                segments.add(typed);
                lastCloseBrace = i;
            }

            // 尾部无 style，需要补上最有一段普通文本
            if (i == text.length() - 1 && c != CLOSE_BRACE) {
                final TextSection plain = new TextSection();
                final int start = lastCloseBrace == 0 ? 0 : lastCloseBrace +
                        1;
                final int end = text.length();
                plain.text = text.substring(start, end);
                plain.type = -1;
                segments.add(plain);
            }
        }

        // start、end
        final StringBuffer sb = new StringBuffer();
        for (int i = 0, size = segments.size(); i < size; i++) {
            final TextSection section = segments.get(i);
            sb.append(section.text);

            // Start grows by the length of every earlier section, so in the example "bc" gets
            // start 1 and end 3 within "abcd".
            for (int j = 0; j < i; j++) {
                section.start +=
                        segments.get(j).text.length();
            }

            section.end = section.start +
                    section.text.length();
        }

        final SpannableString span = new SpannableString(sb);
        for (int i = 0, size = segments.size(); i < size; i++) {
            final TextSection seg = segments.get(i);
            // Only codes 2 and 4 get a span; plain sections (-1), code 1 and any other code keep
            // the default styling.
            switch (seg.type) {
                case TYPE_STRIKETHROUGH:
                    span.setSpan(new StrikethroughSpan(), seg.start,
                            seg.end,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    break;
                case TYPE_FOREGROUND:
                    span.setSpan(new ForegroundColorSpan(Color.rgb(118, 184,
                                    164)), seg.start, seg.end,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    break;
                default:
                    break;
            }
        }
        textView.setText(span);
    }

    /**
     * check if string contains braces.
     *
     * @param string the string to check
     * @return true if it contains both an open and a close brace
     */
    public static boolean containsBraces(final String string) {
        // Checks only that both characters occur, not their order, so "}{" passes.
        return string.contains("{") && string.contains("}");
    }

    private static boolean containsTypeTag(final String string) {
        return string.contains("type=");
    }

    /**
     * get first occur of open brace position.
     *
     * @param string the string contains open brace.
     * @return the index of open brace.
     */
    @SuppressWarnings("unused")
    private static int indexOfOpenBrace(final String string) {
        // Returns 0 when no open brace exists, the same value as for a brace at index 0.
        int openBraceAt = 0;

        for (int i = 0, len = string.length(); i < len; i++) {
            if (string.charAt(i) == OPEN_BRACE) {
                openBraceAt = i;
                break;
            }
        }
        return openBraceAt;
    }

    @SuppressWarnings("unused")
    private static int lastIndexOfCloseBrace(final String string) {
        // Index 0 is never examined, and the fallback when no close brace is found is the last
        // index.
        int closeBraceAt = string.length() - 1;

        for (int i = string.length() - 1; i > 0; i--) {
            if (string.charAt(i) == CLOSE_BRACE) {
                closeBraceAt = i;
                break;
            }
        }
        return closeBraceAt;
    }

    public static CharSequence highlightBraces(CharSequence text) {
        return highlightBracesWithColorName(text, "#FC9153");
    }

    /**
     * highlight all text inside braces.
     *
     * @param text  the text that has braces
     * @param color the color
     * @return the result
     */
    public static CharSequence highlightBraces(CharSequence text, int
            color) {

        // Returns "" for null or empty text.
        if (text == null || StringUtils.isEmpty(text.toString())) {
            return "";
        }

        // The pattern matches a brace pair with no close brace inside, so "{a{b}" matches as one
        // range with "a{b" inside.
        final Matcher matcher = Pattern.compile(BRACE_REGEX).matcher(text);

        // The stack returns ranges from last to first, so deleting braces from a later range never
        // shifts the indices of an earlier range still to be handled.
        final Stack<BraceRange> ranges = new Stack<>();
        while (matcher.find()) {
            ranges.push(new BraceRange(matcher.start(), matcher.end()));
        }

        final SpannableStringBuilder spannable = new SpannableStringBuilder
                (text);
        while (ranges.size() > 0) {
            final BraceRange range = ranges.pop();
            // For "ab{cd}e" the range is 2 to 6: removing the open brace gives "abcd}e", the close
            // brace then sits at 6 - 2 = 4, and the color covers 2 to 4, which is "cd".
            spannable.delete(range.start, range.start + 1);
            spannable.delete(range.end - 2, range.end - 1);
            // The span is inclusive at both ends, so text later inserted at either edge also takes
            // the color; empty braces "{}" leave a zero-length span.
            spannable.setSpan(new ForegroundColorSpan(color), range.start,
                    range.end - 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return spannable;
    }

    public static CharSequence highlightBracesWithColorName(CharSequence text,
                                                            String hexColor) {
        // Color.parseColor throws IllegalArgumentException for an unknown color string.
        return highlightBraces(text, Color.parseColor(hexColor));
    }

    /**
     * Holds the start and end of one brace match in the original text, with the end exclusive as
     * Matcher returns it.
     */
    static class BraceRange {

        public final int start;
        public final int end;

        public BraceRange(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }

}
