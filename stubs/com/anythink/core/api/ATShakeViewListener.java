// Stand-in for the AnyThink ad SDK's shake-view listener: told when a native ad's shake view is
// dismissed.
package com.anythink.core.api;

public interface ATShakeViewListener {

    void onDismiss();
}
