// Stand-in for the RPC library (outside code): the factory that makes service proxies and clients.
// A service call is sent as an HTTP POST of its arguments as JSON to "<name>/<method>", and the
// JSON answer is read into the callback's (or the method's) result type.
package com.didichuxing.foundation.rpc;

import android.content.Context;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class ninetytwoqpxutf {
    private final Context context;

    public ninetytwoqpxutf(Context context) {
        this.context = context;
    }

    public <T extends ninetytwoligusar> T ninetytwogzlkvl(Class<T> serviceClass, String name) {
        return serviceClass.cast(newServiceProxy(serviceClass, name));
    }

    public ninetytwodnlutllzu<? extends ninetytwolqhunzas, ? extends ninetytwokngpw> ninetytwogzlkvl(String name) {
        return new ninetytwodnlutllzu<>(name);
    }

    public Context ninetytwogzlkvl() {
        return context;
    }

    // joined with RpcFactory at merge
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object newServiceProxy(Class<?> serviceClass, String baseUrl) {
        Gson gson = new Gson();
        return Proxy.newProxyInstance(serviceClass.getClassLoader(), new Class<?>[]{serviceClass}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals": return proxy == args[0];
                    case "hashCode": return System.identityHashCode(proxy);
                    default: return serviceClass.getName() + "@" + baseUrl;
                }
            }
            Object[] all = args == null ? new Object[0] : args;
            Type[] types = method.getGenericParameterTypes();
            boolean async = all.length > 0 && all[all.length - 1] instanceof ninetytwoligusar.ninetytwogzlkvl_2;
            Object[] params = async ? Arrays.copyOf(all, all.length - 1) : all;
            Type resultType = async && types[types.length - 1] instanceof ParameterizedType
                    ? ((ParameterizedType) types[types.length - 1]).getActualTypeArguments()[0]
                    : async ? Object.class : method.getGenericReturnType();
            java.util.concurrent.Callable<Object> call = () -> {
                HttpURLConnection conn = (HttpURLConnection) new URL(baseUrl + "/" + method.getName()).openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(gson.toJson(params.length == 1 ? params[0] : params).getBytes(StandardCharsets.UTF_8));
                }
                int code = conn.getResponseCode();
                if (code >= 400) {
                    throw new IOException("HTTP " + code + " from " + conn.getURL());
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = conn.getInputStream()) {
                    byte[] buf = new byte[4096];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        body.write(buf, 0, n);
                    }
                }
                return resultType == void.class ? null : gson.fromJson(body.toString("UTF-8"), resultType);
            };
            if (!async) {
                return call.call();
            }
            ninetytwoligusar.ninetytwogzlkvl_2 callback = (ninetytwoligusar.ninetytwogzlkvl_2) all[all.length - 1];
            new Thread(() -> {
                Object result;
                try {
                    result = call.call();
                } catch (Exception e) {
                    callback.onFailure(e instanceof IOException ? (IOException) e : new IOException(e));
                    return;
                }
                callback.onSuccess(result);
            }, "rpc-" + method.getName()).start();
            return null;
        });
    }
}
