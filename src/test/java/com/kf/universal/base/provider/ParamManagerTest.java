/*
 * Checks the parameter registry, which has one shared ParamManager instance and fills the holders
 * when providers are registered. A registered ContextParams is not handed out as it is. The
 * holder's view merges the provider's getToken value under "token" with the entries of its
 * getParams map. A null registration still yields a "token" entry, and a StringParams registration
 * is kept by identity.
 */
package com.kf.universal.base.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.kf.universal.base.holder.ContextParamsHolder;
import com.kf.universal.base.holder.StringParamsHolder;
import com.kf.universal.base.provider.spi.ContextParams;
import com.kf.universal.base.provider.spi.StringParams;

import java.util.HashMap;

import org.junit.Test;

public class ParamManagerTest {

    @Test
    public void getInstanceGivesOneInstance() {
        assertNotNull(ParamManager.getInstance());
        assertSame(ParamManager.getInstance(), ParamManager.getInstance());
    }

    @Test
    public void contextParamsCarryTokenAndDelegateEntries() {
        ParamManager.getInstance().registerContextParams(new ContextParams() {
            @Override
            public HashMap<String, Object> getParams(Context context) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("uid", 7L);
                return map;
            }

            @Override
            public String getToken(Context context) {
                return "tk";
            }
        });
        // The map holds the delegate's one entry plus the added token, so its size is 2. A null
        // Context is passed because this delegate never reads it.
        HashMap<String, Object> map = ContextParamsHolder.getContextParams().getParams(null);
        assertEquals("tk", map.get("token"));
        assertEquals(7L, map.get("uid"));
        assertEquals(2, map.size());
    }

    @Test
    public void nullContextParamsGiveEmptyToken() {
        ParamManager.getInstance().registerContextParams(null);
        assertEquals("", ContextParamsHolder.getContextParams().getParams(null).get("token"));
    }

    @Test
    public void stringParamsAreStored() {
        // HashMap::new compiles only because StringParams has a single abstract method, and it
        // gives a distinct instance that can be compared by identity.
        StringParams params = HashMap::new;
        ParamManager.getInstance().registerStringParams(params);
        assertSame(params, StringParamsHolder.getStringParams());
    }
}
