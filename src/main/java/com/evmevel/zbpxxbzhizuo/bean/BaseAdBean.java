package com.evmevel.zbpxxbzhizuo.bean;

import com.calbevik.common.model.PublicData;

/**
 * Response model for the ad config; data is the raw switch object (adOpen,
 * ad_complaint_switch and one entry per AdConfigKey).
 */
public class BaseAdBean extends PublicData {
    Object data;

    /**
     * Returned untyped; each caller reads the switches out of it.
     */
    public Object getData() {
        return data;
    }
}
