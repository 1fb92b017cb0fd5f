package ads

/**
 * Rewarded ads. No ad network is reachable here, so no ad is ever loaded.
 */
class RewardedAdManager
