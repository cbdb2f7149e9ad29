package com.didi.sdk.tools.utils;

import android.text.TextUtils;

import com.didi.sdk.business.core.home.util.HtmlTextUtils;

public final class StringUtils {

    /** How the text in braces of the app's markup is shown. */
    public static final class TextFormatConfig {
        public final String highlightColor;
        public final boolean bold;

        public TextFormatConfig(String highlightColor, boolean bold) {
            this.highlightColor = highlightColor;
            this.bold = bold;
        }
    }

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /** "a{b}c" shows "b" as the config says; text without braces or without a config stays plain. */
    public static CharSequence formatText(String text, TextFormatConfig config) {
        if (config == null || text == null || !text.contains("{")) {
            return text;
        }
        return HtmlTextUtils.toColoredSpanned(text, config.highlightColor, config.bold);
    }
}
