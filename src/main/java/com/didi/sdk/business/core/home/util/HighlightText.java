/*
 * Colors the {}-marked spans of a text in the default highlight color by delegating to
 * HtmlTextUtils.
 */
package com.didi.sdk.business.core.home.util;

public final class HighlightText {

  public static final String DEFAULT_COLOR = "#46648C";  //主题色--默认

  private HighlightText() {
  }

  public static CharSequence toDefaultColorSpanned(String data) {
    return HtmlTextUtils.toColoredSpanned(data, DEFAULT_COLOR);
  }

}
