// Stand-in for the AnyThink ad SDK's ATShowConfig: the scenario and custom data of one show (the
// stand-in's placeholder ads keep no statistics, so it keeps neither).
package com.anythink.core.api;

public class ATShowConfig {

    public static class Builder {

        public Builder scenarioId(String scenarioId) {
            return this;
        }

        public Builder showCustomExt(String showCustomExt) {
            return this;
        }

        public ATShowConfig build() {
            return new ATShowConfig();
        }
    }
}
