package unnamed;

/**
 * The app's ad and cross-promotion settings.
 */
public class AppConfig {
    public static boolean adsEnabled = true;
    public static String fbInterstitialId = "fb-interstitial";
    public static String fbNativeId = "fb-native";
    public static String admobInterstitialId = "admob-interstitial";
    public static String admobNativeId = "admob-native";
    /** The cross-promotion server; the stand-in in stubs/ answers it on this machine. */
    public static String baseUrl = "http://127.0.0.1:8765/";
    /** "YES" shows the exit card on back. */
    public static String exitCardFlag = "YES";
}
