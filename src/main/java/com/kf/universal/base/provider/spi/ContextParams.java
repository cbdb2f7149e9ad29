/*
 * Supplies a parameter map and a token, both computed from an Android Context.
 */
package com.kf.universal.base.provider.spi;

import android.content.Context;

import java.util.HashMap;

public interface ContextParams {

    HashMap<String, Object> getParams(Context context);

    String getToken(Context context);

}
