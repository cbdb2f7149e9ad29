/*
 * Wraps an RpcFactory built from a Context and hands out RPC services and clients from it.
 * createService asks the factory for a service and returns a dynamic proxy that implements the
 * service's interfaces and routes every call through a ServiceInvocationHandler. getService
 * returns a client straight from the factory by name. Each method reads the factory that the
 * constructor sets up, so the constructor must succeed before any of them is used.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.didichuxing.foundation.rpc.RpcClient;
import com.didichuxing.foundation.rpc.RpcFactory;
import com.didichuxing.foundation.rpc.RpcRequest;
import com.didichuxing.foundation.rpc.RpcResponse;
import com.didichuxing.foundation.rpc.RpcService;

import java.lang.reflect.Proxy;

/**
 * 业务组件通用model基类
 * context为空时构造失败
 */
public class BaseModel {

    /**
     * Set once by the constructor; it stays null only if construction failed, and then no instance
     * exists.
     */
    protected RpcFactory rpcFactory = null;

    /**
     * A null context throws IllegalArgumentException, so every constructed instance starts with a
     * non-null rpcFactory.
     */
    public BaseModel(Context context) {
        if (null != context) {
            rpcFactory = new RpcFactory(context);
        } else {
            throw new IllegalArgumentException("baseModel:context空");
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends RpcService> T createService(Class<T> serviceClass,
                                                  String serviceName) {
        RpcService service = rpcFactory.create(serviceClass, serviceName);
        ServiceInvocationHandler handler = new ServiceInvocationHandler(service);
        // The proxy implements the interfaces of the concrete service class, not serviceClass
        // itself, so the unchecked cast to T works only when serviceClass is one of those
        // interfaces.
        return (T) Proxy.newProxyInstance(service.getClass().getClassLoader(),
                service.getClass().getInterfaces(), handler);
    }

    /**
     * 获取普通的调用service
     *
     * @param serviceName 接口名称
     */
    @SuppressWarnings("unchecked")
    public <T extends RpcClient<? extends RpcRequest, ? extends RpcResponse>> T
    getService(String serviceName) {
        // A null or empty name returns null without asking the factory.
        if (!TextUtils.isEmpty(serviceName) && null != rpcFactory) {
            return (T) rpcFactory.getRpcClient(serviceName);
        }
        return null;
    }

    /**
     * 返回rpcClient持有的上下文
     */
    public Context getContext() {
        if (null != rpcFactory) {
            return rpcFactory.getContext();
        }
        return null;
    }

}
