/*
 * Takes caller-supplied parameter providers and stores them in the static holders, where later
 * lookups read them. Context parameters are wrapped before storing, while string parameters are
 * stored exactly as given.
 */
package com.kf.universal.base.provider;

import android.content.Context;

import com.kf.universal.base.holder.ContextParamsHolder;
import com.kf.universal.base.holder.StringParamsHolder;
import com.kf.universal.base.provider.spi.ContextParams;
import com.kf.universal.base.provider.spi.StringParams;
import com.kf.universal.base.registry.Registry;

import java.util.HashMap;

public class ParamManager {

    private ParamManager() {
    }

    /**
     * The instance comes from Registry rather than the private constructor.
     */
    public static ParamManager getInstance() {
        return Registry.get(ParamManager.class);
    }

    /**
     * 注册上下文参数，跟上下文有关
     */
    public void registerContextParams(final ContextParams params) {
        // A later call replaces the stored wrapper. Each getParams call builds a new map, so
        // callers never share one.
        ContextParamsHolder.setContextParams(new ContextParams() {
            @Override
            public HashMap<String, Object> getParams(Context context) {
                HashMap<String, Object> map = new HashMap<>();

                // The token goes in first, so a "token" entry in the delegate's map overwrites it,
                // for example a token "a" and a delegate entry "b" gives "b".
                map.put("token", getToken(context));

                // 提供出去给外部初始化的 contextParams
                HashMap<String, Object> delegateMap = params == null ? null : params.getParams(context);
                if (delegateMap != null) {
                    map.putAll(delegateMap);
                }

                return map;
            }

            @Override
            public String getToken(Context context) {
                // With no delegate, the token is the empty string and getParams adds no further
                // entries.
                return params == null ? "" : params.getToken(context);
            }
        });
    }

    /**
     * 注册纯参数
     */
    public void registerStringParams(StringParams params) {
        // Stored without wrapping, so null is kept as null.
        StringParamsHolder.setStringParams(params);
    }

}
