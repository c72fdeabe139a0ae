// Stand-in for ByteDance's ILiveHostContextParam: the host app's settings for the live plugin,
// gathered by its Builder.
package com.bytedance.android.live.base.api;

import java.util.HashMap;
import java.util.Map;

public interface ILiveHostContextParam {

    class Builder {

        private final Map<String, String> hostInitExtra = new HashMap<>();

        public Builder addHostInitExtra(Map<String, String> extra) {
            hostInitExtra.putAll(extra);
            return this;
        }
    }
}
