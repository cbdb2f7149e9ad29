/*
 * Pins CodeConverter's mappings. Null or empty input gives a default code, an all-zero success
 * code gives an empty string, and listed codes map to their table values. convertSdkCode matches
 * names in any letter case.
 */
package com.unionpay.tsmservice.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodeConverterTest {

  @Test
  public void convertCodeFollowsTheTable() {
    assertEquals("00000", CodeConverter.convertCode(null));
    assertEquals("00000", CodeConverter.convertCode(""));
    assertEquals("", CodeConverter.convertCode("0000"));
    assertEquals("00001", CodeConverter.convertCode("10004"));
    assertEquals("00046", CodeConverter.convertCode("0045"));
    assertEquals("00051", CodeConverter.convertCode("10049"));
    // A code not in the table comes back prefixed: "10002" becomes "110002", and likewise "x9"
    // becomes "2x9" below.
    assertEquals("110002", CodeConverter.convertCode("10002"));
  }

  @Test
  public void convertSdkCodeIgnoresCase() {
    assertEquals("20000", CodeConverter.convertSdkCode(""));
    assertEquals("", CodeConverter.convertSdkCode("000000"));
    assertEquals("20001", CodeConverter.convertSdkCode("third_party_sdk_0001"));
    assertEquals("20044", CodeConverter.convertSdkCode("THIRD_PARTY_SDK_0002"));
    assertEquals("20045", CodeConverter.convertSdkCode("Third_Party_Sdk_0003"));
    assertEquals("2x9", CodeConverter.convertSdkCode("x9"));
  }
}
