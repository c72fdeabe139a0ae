package com.calbevik.common.model;

/**
 * The server's reply envelope: code 0 means success, msg says why otherwise.
 */
public class PublicData {
    /**
     * There are no setters; the values come from parsing the reply into these fields.
     */
    int code;
    String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
