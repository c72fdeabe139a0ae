package com.evmevel.almanac;

/**
 * One ad switch from the version-check reply.
 */
public class AdSwitch {
    /**
     * Both kept as raw strings; callers interpret value themselves.
     */
    public String key;
    public String value;
}
