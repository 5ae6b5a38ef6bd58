// Stand-in for the AppLovin MAX SDK (not served by Maven Central): the configuration the SDK starts with.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
