package ads

/**
 * Native ads. No ad network is reachable here, so no ad is ever loaded.
 */
class NativeAdManager
