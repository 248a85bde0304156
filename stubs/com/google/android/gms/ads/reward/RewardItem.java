/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): only what Earn_Rupees calls. */
package com.google.android.gms.ads.reward;

/**
 * Has no type or amount, unlike the SDK's RewardItem.
 */
public class RewardItem {
}
