// Stand-in for the RPC library's Gson converter (outside code): decodes a JSON reply with Gson.
package com.didichuxing.foundation.gson;

import com.didichuxing.foundation.rpc.RpcConverter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class GsonConverter implements RpcConverter {

    private final Gson gson = new Gson();

    @Override
    public Object convert(InputStream body, Type type) throws IOException {
        try {
            return gson.fromJson(new InputStreamReader(body, StandardCharsets.UTF_8), type);
        } catch (JsonParseException e) {
            throw new IOException("bad reply for " + type, e);
        }
    }
}
