// Stand-in for the AnyThink ad SDK's ATAdAppInfo: the advertised app's publisher, version and
// links.
package com.anythink.core.api;

public interface ATAdAppInfo {

    String getPublisher();

    String getAppVersion();

    String getFunctionUrl();

    String getAppPrivacyUrl();

    String getAppPermissonUrl();
}
