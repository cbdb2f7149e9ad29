/*
 * Supplies a map of string parameters that needs no Context.
 */
package com.kf.universal.base.provider.spi;

import java.util.HashMap;

public interface StringParams {

    HashMap<String, String> getParams();

}
