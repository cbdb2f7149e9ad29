// Stand-in for the RPC library's factory (outside code): makes service proxies and clients. create()
// gives a proxy that sends each call as an HTTP request, as the service's annotations describe
// (without them: the one argument as JSON to the method's name, decoded with Gson), and hands the
// decoded reply to the call's callback, or returns it from a call without one.
package com.didichuxing.foundation.rpc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didichuxing.foundation.rpc.annotation.Body;
import com.didichuxing.foundation.rpc.annotation.CallbackThread;
import com.didichuxing.foundation.rpc.annotation.ConverterFactory;
import com.didichuxing.foundation.rpc.annotation.Interceptors;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.Timeout;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class RpcFactory {

    private static final Executor WORKERS = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "rpc-worker");
        thread.setDaemon(true);
        return thread;
    });

    private final Context context;

    public RpcFactory(Context context) {
        this.context = context;
    }

    public <T extends RpcService> T create(Class<T> service, String baseUrl) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                new Call(baseUrl)));
    }

    public RpcClient<? extends RpcRequest, ? extends RpcResponse> getRpcClient(String name) {
        return new RpcClient<>(name);
    }

    public Context getContext() {
        return context;
    }

    private static final class Call implements InvocationHandler {
        private final String baseUrl;

        Call(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            Object body = null;
            Object plainArgument = null;
            RpcService.Callback<Object> callback = null;
            Type resultType = Object.class;
            ThreadType thread = ThreadType.WORKER;
            Annotation[][] annotations = method.getParameterAnnotations();
            for (int i = 0; args != null && i < args.length; i++) {
                for (Annotation a : annotations[i]) {
                    if (a instanceof Body) {
                        body = args[i];
                    } else if (a instanceof CallbackThread) {
                        thread = ((CallbackThread) a).value();
                    }
                }
                if (!(args[i] instanceof RpcService.Callback)) {
                    plainArgument = args[i];
                } else {
                    //noinspection unchecked
                    callback = (RpcService.Callback<Object>) args[i];
                    Type type = method.getGenericParameterTypes()[i];
                    if (type instanceof ParameterizedType) {
                        resultType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    }
                }
            }
            // Without @Body, the call's one other argument is the body.
            final Object request = body != null ? body : plainArgument;
            if (callback == null && method.getReturnType() != void.class) {
                return send(method, request, method.getGenericReturnType());
            }
            final RpcService.Callback<Object> target = callback;
            final Type type = resultType;
            final Handler main = thread == ThreadType.MAIN ? new Handler(Looper.getMainLooper()) : null;
            WORKERS.execute(() -> {
                Object value = null;
                IOException error = null;
                try {
                    value = send(method, request, type);
                } catch (IOException e) {
                    error = e;
                }
                if (target == null) {
                    return;
                }
                final Object result = value;
                final IOException failure = error;
                Runnable deliver = () -> {
                    if (failure != null) {
                        target.onFailure(failure);
                    } else {
                        target.onSuccess(result);
                    }
                };
                if (main != null) {
                    main.post(deliver);
                } else {
                    deliver.run();
                }
            });
            return null;
        }

        private Object send(Method method, Object body, Type type) throws IOException {
            Class<?> service = method.getDeclaringClass();
            Path servicePath = service.getAnnotation(Path.class);
            Path methodPath = method.getAnnotation(Path.class);
            String url = baseUrl + (servicePath == null ? "" : servicePath.value())
                    + (methodPath == null ? "/" + method.getName() : methodPath.value());
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                Timeout timeout = service.getAnnotation(Timeout.class);
                if (timeout != null) {
                    connection.setConnectTimeout((int) timeout.value());
                    connection.setReadTimeout((int) timeout.value());
                }
                Interceptors interceptors = service.getAnnotation(Interceptors.class);
                for (Class<?> c : interceptors == null ? new Class<?>[0] : interceptors.value()) {
                    Object interceptor = newInstance(c);
                    if (interceptor instanceof RpcInterceptor) {
                        ((RpcInterceptor) interceptor).intercept(connection);
                    }
                }
                if (body != null) {
                    byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setFixedLengthStreamingMode(bytes.length);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(bytes);
                    }
                }
                int code = connection.getResponseCode();
                if (code < 200 || code >= 300) {
                    throw new IOException("HTTP " + code + " from " + url);
                }
                ConverterFactory factory = method.getAnnotation(ConverterFactory.class);
                try (InputStream in = connection.getInputStream()) {
                    RpcConverter converter = factory == null ? new com.didichuxing.foundation.gson.GsonConverter()
                            : ((RpcConverter.Factory) newInstance(factory.value())).create();
                    return type == void.class ? null : converter.convert(in, type);
                }
            } finally {
                connection.disconnect();
            }
        }

        private static Object newInstance(Class<?> c) {
            try {
                return c.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + c.getName(), e);
            }
        }
    }
}
