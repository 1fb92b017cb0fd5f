// Stand-in for the gomobile Xray core package (AndroidLibXrayLite), which can't run here.
package libv2ray;

public final class Libv2ray {
    public static CoreController newCoreController(CoreCallbackHandler callbacks) {
        return new CoreController(callbacks);
    }

    public static String checkVersionX() {
        return "Xray stand-in (no native core)";
    }

    public static void initCoreEnv(String assetsPath, String key) {
    }
}
