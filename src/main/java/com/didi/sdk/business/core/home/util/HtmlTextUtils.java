/*
 * Turns text whose highlighted spans are marked with { and } into HTML, then into Android Spanned
 * text, coloring the spans with a given color or the current theme color. It also offers small
 * string and list helpers. Theme colors pass through validateColor first, and blank input skips
 * conversion and is returned unchanged, possibly null.
 */
package com.didi.sdk.business.core.home.util;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import com.didi.sdk.business.api.ErrorLogger;
import com.didi.sdk.business.api.ThemeManager;

import java.util.List;

public final class HtmlTextUtils {

  private static final String OPEN_BRACE = "{";

  private static final String CLOSE_BRACE = "}";

  private static final String BOLD_OPEN = "<b>";

  private static final String BOLD_CLOSE = "</b>";

  private static final String SMALL_BOLD_OPEN = "</b><small><small><small>";

  private static final String SMALL_BOLD_CLOSE = "</small></small></small><b>";

  /**
   * Besides null and whitespace-only text, the literal string "null" also counts as blank, and the
   * conversions below use this check to skip their work.
   */
  public static boolean isBlank(final String textInfo) {
    return textInfo == null || textInfo.trim().length() <= 0 || "null".equals(textInfo);
  }

  public static String getString(final Context context, int stringId) {
    return context.getString(stringId);
  }

  public static String getFormattedString(final Context context, int stringId, Object... args) {
    return context.getString(stringId, args);
  }

  public static boolean equalsNullSafe(final String s1, final String s2) {
    if (s1 == s2) {
      return true;
    }
    // Reached only when the references differ, so at most one is null; calling equals on the
    // non-null one then returns false.
    return s1 != null ? s1.equals(s2) : s2.equals(s1);
  }

  /**
   * Each brace is replaced on its own, with no check that it has a partner; newlines become <br>
   * because Html.fromHtml treats raw line breaks as spaces.
   */
  public static String toThemedHtml(final String text) {
    return !isBlank(text) ? text.replace(OPEN_BRACE, "<font color='" + validateColor(ThemeManager
        .getInstance().getThemeColor()) + "'>").replace(CLOSE_BRACE, "</font>")
        .replace("\n", "<br>") : text;
  }

  private static String toColoredHtml(final String text, final String targetColor) {
    return !isBlank(text) ? text.replace(OPEN_BRACE, "<font color='" + targetColor + "'>").replace(CLOSE_BRACE, "</font>")
        .replace("\n", "<br>") : text;
  }


  private static String toBoldColoredHtml(final String text, final String targetColor) {
    return !isBlank(text) ? text.replace(OPEN_BRACE, "<strong><font color='" + targetColor + "'>").replace(CLOSE_BRACE, "</font></strong>")
        .replace("\n", "<br>") : text;
  }

  public static CharSequence toColoredSpanned(final String text, final String targetColor, boolean isStrong) {
    return !isBlank(text) ? isStrong ? Html.fromHtml(toBoldColoredHtml(text, targetColor))
        : Html.fromHtml(toColoredHtml(text, targetColor)) : text;
  }

  public static CharSequence toColoredSpanned(final String text, final String targetColor) {
    return toColoredSpanned(text, targetColor, false);
  }

  public static CharSequence toThemedSpanned(String text) {
    return toColoredSpanned(text, validateColor(ThemeManager.getInstance().getThemeColor()));
  }

  public static CharSequence toThemedSpanned(String text, boolean isStrong) {
    return toColoredSpanned(text, validateColor(ThemeManager.getInstance().getThemeColor()), isStrong);
  }

  private static String validateColor(String color) {
    if (color.length() <= 9 && color.length() >= 7) {
      // Example: "#FF46648C" has length 9, substring(1,3) is "FF", and replaceFirst removes its
      // first occurrence, leaving "#46648C". That argument is read as a regular expression.
      if (color.length() == 9) {
        color = color.replaceFirst(color.substring(1, 3), "");
      } else if (color.length() == 7) {
        return color;
      } else {
        return HighlightText.DEFAULT_COLOR;
      }
    } else {
      ErrorLogger.getInstance().log("不合法的十六进制颜色值");
      color = HighlightText.DEFAULT_COLOR;
    }
    return color;
  }


  public static CharSequence toSmallBoldSpanned(final String text) {
    return !isBlank(text) ? Html.fromHtml(toSmallBoldHtml(text)) : text;
  }

  public static String toSmallBoldHtml(final String text) {
    // The whole text is bold; { ends the bold and opens three nested small tags, and } closes them
    // and reopens bold. Example: "Fare {3 km}" becomes "<b>Fare </b><small><small><small>3
    // km</small></small></small><b></b>".
    return !isBlank(text) ? (BOLD_OPEN + text + BOLD_CLOSE).replace(OPEN_BRACE, SMALL_BOLD_OPEN)
        .replace(CLOSE_BRACE, SMALL_BOLD_CLOSE) : text;
  }

  public static boolean isNotEmpty(List list) {
    return list != null && list.size() != 0;
  }

  /**
   * Returns null for null or empty text. Example: "Arrive {5} min" gives ["Arrive ", "5"], and
   * anything after } is dropped.
   */
  public static String[] splitAroundBraces(String text) {
    if (TextUtils.isEmpty(text)) {
      return null;
    }

    String[] strings = new String[2];

    int preBracketsIndex = text.indexOf(OPEN_BRACE);
    int afterBracketsIndex = text.indexOf(CLOSE_BRACE);
    if (preBracketsIndex == -1 || afterBracketsIndex == -1
        || preBracketsIndex >= afterBracketsIndex) {
      // Without a usable brace pair, the text is split after its first two characters: "ab" gives
      // ["ab", ""], while a one-character text makes substring throw and gives [text, null].
      try {
        strings[0] = text.substring(0, 2);
        strings[1] = text.substring(2);
      } catch (Exception e) {
        strings[0] = text;
        strings[1] = null;
      }
    } else {
      strings[0] = text.substring(0, preBracketsIndex);
      strings[1] = text.substring(preBracketsIndex + 1, afterBracketsIndex);

    }
    return strings;
  }

  private HtmlTextUtils() {
    // No instance
  }
}
