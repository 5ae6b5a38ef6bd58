// Stand-in for Facebook Audience Network (not served by Maven Central): SDK start-up; it starts nothing and reports so.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    private static boolean initialized;

    /**
     * This stays false even after initialize runs, unlike Audience Network, where it turns true
     * once start-up succeeds.
     */
    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public static class InitResult {
        public String getMessage() {
            return "Audience Network is not in this build";
        }

        @Override
        public String toString() {
            return getMessage();
        }
    }

    public static class InitSettingsBuilder {
        private InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        public void initialize() {
            if (listener != null) {
                listener.onInitialized(new InitResult());
            }
        }
    }
}
