// Stand-in for the Calldorado SDK's settings: its config groups, under the SDK's obfuscated accessor names
// (a, d, e, f, l) and its readable ones.
package com.calldorado.configs;

public class Configs {
    private final UiConfig uiConfig = new UiConfig();
    private final CustomizationConfig customizationConfig = new CustomizationConfig();
    private final FeatureConfig featureConfig = new FeatureConfig();
    private final AccountConfig accountConfig = new AccountConfig();
    private final DebugConfig debugConfig = new DebugConfig();
    private final ConsentConfig consentConfig = new ConsentConfig();
    private final PrivacyConfig privacyConfig = new PrivacyConfig();
    private final PackageConfig packageConfig = new PackageConfig();
    private final WicConfig wicConfig = new WicConfig();

    private final LocationConfig locationConfig = new LocationConfig();
    private final AdConfig adConfig = new AdConfig();
    private final ClientConfig clientConfig = new ClientConfig();
    private final SessionConfig sessionConfig = new SessionConfig();
    private final SettingsConfig settingsConfig = new SettingsConfig();
    private final BlockConfig blockConfig = new BlockConfig();

    public AdConfig a() {
        return adConfig;
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    public ClientConfig d() {
        return clientConfig;
    }

    public ClientConfig l() {
        return clientConfig;
    }

    public ClientConfig getClientConfig() {
        return clientConfig;
    }

    public SessionConfig e() {
        return sessionConfig;
    }

    public SessionConfig getSessionConfig() {
        return sessionConfig;
    }

    public SettingsConfig f() {
        return settingsConfig;
    }

    public SettingsConfig getSettingsConfig() {
        return settingsConfig;
    }

    public BlockConfig j() {
        return blockConfig;
    }

    public SessionConfig h() {
        return sessionConfig;
    }

    public LocationConfig getLocationConfig() {
        return locationConfig;
    }

    public UiConfig getUiConfig() {
        return uiConfig;
    }

    public CustomizationConfig getCustomizationConfig() {
        return customizationConfig;
    }

    public FeatureConfig getFeatureConfig() {
        return featureConfig;
    }

    public AccountConfig getAccountConfig() {
        return accountConfig;
    }

    public DebugConfig getDebugConfig() {
        return debugConfig;
    }

    public ConsentConfig getConsentConfig() {
        return consentConfig;
    }

    public PrivacyConfig getPrivacyConfig() {
        return privacyConfig;
    }

    public PackageConfig getPackageConfig() {
        return packageConfig;
    }

    public WicConfig getWicConfig() {
        return wicConfig;
    }
}
