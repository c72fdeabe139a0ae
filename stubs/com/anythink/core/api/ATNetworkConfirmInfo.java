// Stand-in for the AnyThink ad SDK's ATNetworkConfirmInfo: the download-confirm details an ad
// network hands over (the app only logs it).
package com.anythink.core.api;

public interface ATNetworkConfirmInfo {
}
