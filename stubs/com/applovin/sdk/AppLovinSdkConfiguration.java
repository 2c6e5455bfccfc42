// Stand-in for the AppLovin SDK configuration handed to the init listener.
package com.applovin.sdk;

/**
 * Carries no values in this stub, unlike the SDK's configuration, which reports the country code.
 */
public class AppLovinSdkConfiguration {
}
