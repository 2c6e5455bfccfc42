// Stand-in for the AppLovin MAX reward (carries nothing the app reads).
package com.applovin.mediation;

/**
 * Carries no label or amount here, unlike the MAX reward.
 */
public class MaxReward {
}
