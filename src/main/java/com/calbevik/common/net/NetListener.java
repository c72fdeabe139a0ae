package com.calbevik.common.net;

import java.lang.reflect.Type;

/**
 * Turns a response body into the type a GenericsCallback asks for.
 */
public interface NetListener {
    /**
     * type comes from getResponseType, and the result is cast to T unchecked.
     */
    Object parseResponse(String body, Type type);
}
