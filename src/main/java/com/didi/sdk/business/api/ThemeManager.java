package com.didi.sdk.business.api;

/** The app's theme; its color is "#RRGGBB" or "#AARRGGBB". */
public final class ThemeManager {

    private static final ThemeManager INSTANCE = new ThemeManager();

    private final String themeColor = "#46648C";

    private ThemeManager() {
    }

    public static ThemeManager getInstance() {
        return INSTANCE;
    }

    public String getThemeColor() {
        return themeColor;
    }
}
