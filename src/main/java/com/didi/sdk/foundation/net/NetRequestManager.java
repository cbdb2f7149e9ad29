/*
 * Sends each request as an HTTP GET of env + "/" + operation on a shared cached thread pool. A 2xx
 * reply is decoded with Gson into the T that the callback class declares. The result or an error
 * goes to the callback, either on the main thread or on the worker, as the request's threadType
 * says. get and getInstance return one shared instance. init stores the NetConfig, which other
 * code reads through netConfig.
 */
package com.didi.sdk.foundation.net;

import android.os.Handler;
import android.os.Looper;
import com.didi.sdk.foundation.net.privacy.PrivacyParamsApollo;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends each request as an HTTP GET of env/operation on a worker thread and decodes the JSON reply
 * with Gson into the callback's type.
 */
public class NetRequestManager {

    private static final NetRequestManager INSTANCE = new NetRequestManager();

    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Gson gson = new Gson();
    /**
     * Volatile, so a config set by init on one thread is seen by readers on other threads.
     */
    private volatile NetConfig netConfig;

    public static NetRequestManager get() {
        return INSTANCE;
    }

    public static NetRequestManager getInstance() {
        return INSTANCE;
    }

    public void init(NetConfig config) {
        netConfig = config;
    }

    public NetConfig netConfig() {
        return netConfig;
    }

    /** The privacy rule applies while the toggle allows the new privacy handling. */
    public boolean isPrivacyFilterEnabled() {
        return PrivacyParamsApollo.INSTANCE.isNewPrivacyAllowed();
    }

    public <T> void sendRequest(NetRequest request, NetRequestCallback<T> callback) {
        // A fresh id for each call, handed back with the answer so callers can tell calls apart.
        String id = UUID.randomUUID().toString();
        // Resolved before the worker starts. A callback class that does not name T yields Object,
        // so Gson gives plain maps and lists.
        Type type = responseType(callback.getClass());
        executor.execute(() -> {
            String url = request.env + "/" + request.operation;
            Runnable answer;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                int code = connection.getResponseCode();
                // Only codes 200 to 299 count as success. For example, 404 / 100 is 4, so a 404
                // becomes an error with code 404 and the status message.
                if (code / 100 != 2) {
                    BaseNetResponse error = new BaseNetResponse(code, connection.getResponseMessage());
                    answer = () -> callback.onReceiveError(id, error);
                } else {
                    T result;
                    try (Reader reply = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                        result = gson.fromJson(reply, type);
                    }
                    // A reply that decodes to a BaseNetResponse with a nonzero errno is passed on
                    // as an error; for example, errno 1 goes to onReceiveError with the decoded
                    // reply.
                    if (result instanceof BaseNetResponse && ((BaseNetResponse) result).errno != 0) {
                        answer = () -> callback.onReceiveError(id, (BaseNetResponse) result);
                    } else {
                        answer = () -> callback.onReceiveResponse(id, result);
                    }
                }
                connection.disconnect();
            } catch (Exception e) {
                // A failure while connecting, reading or decoding becomes errno -1 with the
                // exception's message, or the text "null" when it has none.
                BaseNetResponse error = new BaseNetResponse(-1, String.valueOf(e.getMessage()));
                answer = () -> callback.onReceiveError(id, error);
            }
            // MAIN posts the answer to the main looper; any other thread type runs the callback on
            // the worker thread.
            if (request.threadType == ThreadType.MAIN) {
                new Handler(Looper.getMainLooper()).post(answer);
            } else {
                answer.run();
            }
        });
    }

    /** The T of NetRequestCallback<T> as the callback's class (or a superclass) declares it. */
    private static Type responseType(Class<?> cls) {
        // Walks up the superclasses, since T may be declared by a parent class; only interfaces a
        // class implements directly are checked.
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type type : c.getGenericInterfaces()) {
                if (type instanceof ParameterizedType
                        && ((ParameterizedType) type).getRawType() == NetRequestCallback.class) {
                    return ((ParameterizedType) type).getActualTypeArguments()[0];
                }
            }
        }
        return Object.class;
    }
}
