// Stand-in for ByteDance's ILiveHostContextParam: the host app's settings for the live plugin,
// gathered by its Builder (this stand-in has no live plugin, so it keeps none).
package com.bytedance.android.live.base.api;

import java.util.Map;

public interface ILiveHostContextParam {

    class Builder {

        public Builder addHostInitExtra(Map<String, String> extra) {
            return this;
        }
    }
}
