package ads

/**
 * Interstitial ads. No ad network is reachable here, so no ad is ever loaded.
 */
class InterstitialAdManager
