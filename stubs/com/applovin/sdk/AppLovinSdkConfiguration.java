// Stand-in for the ad SDK, with no ad network: the configuration handed to the init listener.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
