// Stand-in for the AnyThink ad SDK's slide-view listener: told when a native ad's slide view is
// dismissed.
package com.anythink.core.api;

public interface ATSlideViewListener {

    void onDismiss();
}
