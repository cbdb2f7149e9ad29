package com.didi.sdk.business.core.home.util;

import com.didi.sdk.tools.utils.TextSpanUtils;

public final class HighlightText {

  /**
   * Same value as the fallback color in HtmlTextUtils.validateColor.
   */
  public static final String DEFAULT_COLOR = "#46648C";  //主题色--默认

  private HighlightText() {
  }

  public static CharSequence toDefaultColorSpanned(String data) {
    return TextSpanUtils.toColoredSpanned(data, DEFAULT_COLOR);
  }

}
