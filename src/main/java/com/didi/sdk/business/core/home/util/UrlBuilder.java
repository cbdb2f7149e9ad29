/*
 * Builds a URL by appending key=value pairs in place to one mutable string, putting ? or & before
 * each pair, and hands back the result through getUrl.
 */
package com.didi.sdk.business.core.home.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlBuilder {
  private static final String QUERY_STR = "[?]";
  private String url;

  public UrlBuilder(String url) {
    this.url = url;
  }

  public UrlBuilder addParam(String key, String value) {
    return addParam(key, value, false);
  }

  public UrlBuilder addParam(String key, String value, boolean isEncode) {
    // A pair whose key or value is null or empty is skipped silently.
    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
      appendQuerySeparator();
      appendRawParam(key, value, isEncode);
    }
    return this;
  }

  public String getUrl() {
    return url;
  }

  private void appendQuerySeparator() {
    // When the starting URL is empty, no separator is added, so the first pair starts the string.
    if (TextUtils.isEmpty(url)) {
      return;
    }
    if (!url.endsWith("?") && !url.endsWith("&")) {
      if (!url.contains("?")) {
        url = url.concat("?");
      } else {
        url = url.concat("&");
      }
    }
  }

  private void appendRawParam(String key, String value, boolean isEncode) {
    url = url.concat(key).concat("=");
    if (isEncode) {
      try {
        value = URLEncoder.encode(value, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        value = URLEncoder.encode(value);
      }
      if (!TextUtils.isEmpty(value)) {
        // URLEncoder turns spaces into +, so swapping in %20 turns "a b" into "a%20b". A literal +
        // was already encoded as %2B and is not affected.
        value = value.replaceAll("\\+", "%20");
      }
    }
    url = url.concat(value);
  }

  /**
   * Returns the text after the last ?, or null when there is none; the pattern "[?]" makes split
   * treat ? literally.
   */
  private static String extractQueryTail(String url) {
    String queryStr = null;
    url = url.trim();
    String[] split = url.split(QUERY_STR);
    if (url.length() > 1 && split.length > 1) {
      for (int i = 1; i < split.length; i++) {
        queryStr = split[i];
      }
    }
    return queryStr;
  }
}
