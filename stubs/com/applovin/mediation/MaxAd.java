// Stand-in for the ad SDK, with no ad network: an ad (never served here).
package com.applovin.mediation;

public interface MaxAd {
}
