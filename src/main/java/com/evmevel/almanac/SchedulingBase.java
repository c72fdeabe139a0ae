package com.evmevel.almanac;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the version check last delivered: the switch list, the same switches keyed by name, the
 * Bugly id and the back url.
 */
public class SchedulingBase {
    /**
     * Static, so these are shared app-wide and last only while the process lives.
     */
    public static Map<String, String> switchValues = new HashMap<>();
    public static List<AdSwitch> mAdSwitch;
    public static String BuglyId;
    public static String BackUrl;
}
