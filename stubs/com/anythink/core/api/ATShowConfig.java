// Stand-in for the AnyThink ad SDK's ATShowConfig: the scenario and custom data of one show.
package com.anythink.core.api;

public class ATShowConfig {

    private final String scenarioId;
    private final String showCustomExt;

    ATShowConfig(String scenarioId, String showCustomExt) {
        this.scenarioId = scenarioId;
        this.showCustomExt = showCustomExt;
    }

    public static class Builder {

        private String scenarioId;
        private String showCustomExt;

        public Builder scenarioId(String scenarioId) {
            this.scenarioId = scenarioId;
            return this;
        }

        public Builder showCustomExt(String showCustomExt) {
            this.showCustomExt = showCustomExt;
            return this;
        }

        public ATShowConfig build() {
            return new ATShowConfig(scenarioId, showCustomExt);
        }
    }
}
