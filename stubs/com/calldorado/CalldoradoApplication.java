// Stand-in for the Calldorado SDK's application object (the caller-ID SDK is not in the build): it holds the SDK's
// settings (Configs) and the call data, and starts nothing. Its accessors come in the SDK's obfuscated names
// (H, u, B, N, b, o) and in its readable ones, as the SDK's own classes in ads/ call them.
package com.calldorado;

import android.content.Context;

import com.calldorado.configs.Configs;

public class CalldoradoApplication {
    private final UserInfoStore userInfoStore = new UserInfoStore();
    private final ActivityTracker activityTracker = new ActivityTracker();
    private final SubscriptionProvider subscriptionProvider = new SubscriptionProvider();
    private final com.calldorado.ui.data_models.ColorCustomization colorCustomization = new com.calldorado.ui.data_models.ColorCustomization();

    private static CalldoradoApplication instance;

    private final Configs configs = new Configs();
    private final CallData callData = new CallData();

    public static synchronized CalldoradoApplication H(Context context) {
        if (instance == null) {
            instance = new CalldoradoApplication();
        }
        return instance;
    }

    public static CalldoradoApplication getInstance(Context context) {
        return H(context);
    }

    public Configs u() {
        return configs;
    }

    public Configs getConfigs() {
        return configs;
    }

    public Configs getConfig() {
        return configs;
    }

    /** Whether the user is in a region where ad personalisation needs consent; the stand-in has no region. */
    public boolean o() {
        return false;
    }

    public CallData getCallData() {
        return callData;
    }

    public CallData N() {
        return callData;
    }

    public UserInfoStore B() {
        return userInfoStore;
    }

    /** Refreshes the SDK's ad state (obfuscated name); nothing to refresh. */
    public void b() {
    }

    public ActivityTracker getActivityTracker() {
        return activityTracker;
    }

    public SubscriptionProvider getSubscriptionProvider() {
        return subscriptionProvider;
    }

    public com.calldorado.ui.data_models.ColorCustomization getColorCustomization() {
        return colorCustomization;
    }

    /** Sends an action to the SDK's own receivers, as a broadcast inside this app. */
    public static void dispatchAction(Context context, String action) {
        context.sendBroadcast(new android.content.Intent(action).setPackage(context.getPackageName()));
    }
}
