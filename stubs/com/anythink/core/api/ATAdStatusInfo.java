// Stand-in for the AnyThink ad SDK's ATAdStatusInfo: whether a placement has an ad ready.
package com.anythink.core.api;

public class ATAdStatusInfo {

    private final boolean ready;

    public ATAdStatusInfo(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
