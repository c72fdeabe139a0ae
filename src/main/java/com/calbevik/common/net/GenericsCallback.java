package com.calbevik.common.net;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;

/**
 * Request callback whose body is parsed into T through the NetListener. Both outcomes are handed
 * to the subclass on the main looper.
 */
public abstract class GenericsCallback<T> {
    public final NetListener netListener;

    public GenericsCallback(NetListener netListener) {
        this.netListener = netListener;
    }

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    /**
     * T as the subclass names it, e.g. BaseAdBean for GenericsCallback&lt;BaseAdBean&gt;.
     */
    public Type getResponseType() {
        Class<?> cls = getClass();
        // Climbs to the direct subclass of GenericsCallback, so deeper subclasses still resolve T.
        // T must be named concretely there, or the ParameterizedType cast fails.
        while (cls.getSuperclass() != GenericsCallback.class) {
            cls = cls.getSuperclass();
        }
        return ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[0];
    }

    @SuppressWarnings("unchecked")
    public T parseNetworkResponse(String body) {
        return (T) netListener.parseResponse(body, getResponseType());
    }

    public void sendError(final Call call, final Exception e, final int id) {
        // Posted so that onError and onResponse run on the main thread, where they may touch
        // views, whatever thread reported the result.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onError(call, e, id);
            }
        });
    }

    public void sendResponse(final T response, final int id) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onResponse(response, id);
            }
        });
    }
}
