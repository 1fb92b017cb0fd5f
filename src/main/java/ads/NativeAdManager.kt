package ads

/**
 * The app's native ad slot. No ad SDK runs here, so no ad is ever loaded; the managers are
 * registered (Dispatcher) for the screens to ask.
 */
class NativeAdManager
