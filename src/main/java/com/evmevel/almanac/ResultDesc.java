package com.evmevel.almanac;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the channel-config, version-check and device-report requests. A failed call is
 * reported as a ResultDesc with a non-zero code, so isSuccess() is false.
 */
public class ResultDesc {
    public int code;
    public String msg;
    /**
     * The JSON key "data" maps to body; Body holds its own field named data, the switch list.
     */
    @SerializedName("data")
    public Body body;

    public boolean isSuccess() {
        return code == 0;
    }

    public Body getBody() {
        return body;
    }

    /**
     * The reply's data: the ad switch list, the Bugly id (bl) and the back url (bac).
     */
    public static class Body {
        public List<AdSwitch> data;
        public String bl;
        public String bac;
    }
}
