/*
 * Supplies named parameters as a map of string keys to object values.
 */
package com.didi.commoninterfacelib.data;

import java.util.HashMap;

public interface ParamsProvider {
    HashMap<String, Object> getParams();
}
