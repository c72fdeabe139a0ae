// Stand-in for the AnyThink ad SDK's AdError: the code and message of a failed ad load.
package com.anythink.core.api;

public class AdError {

    /** The code the stand-in's banner and rewarded-video loads end with: it has none to give. */
    public static final String NO_FILL = "NO_FILL";

    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** The error banner and rewarded-video loads of this stand-in end in. */
    public static AdError noFill(String placementId) {
        return new AdError(NO_FILL, "no ad to fill placement " + placementId);
    }

    public String getFullErrorInfo() {
        return "code:[ " + code + " ]desc:[ " + desc + " ]";
    }
}
