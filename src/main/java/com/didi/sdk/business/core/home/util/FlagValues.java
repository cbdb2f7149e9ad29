/*
 * Integer flag values, inherited by OrderIntentKeys together with the action names.
 */
package com.didi.sdk.business.core.home.util;

public interface FlagValues {

  int FLAG_VALUE_1 = 1;

  int FLAG_VALUE_1025 = 1025;

  int FLAG_VALUE_2 = 2;

  int FLAG_VALUE_4 = 4;

}
