package ads.internal.client;

import android.content.Context;
import android.provider.Settings;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/** The ad classes whose {@code loadAd} starts a request, and this device's id as test devices name it. */
public final class AdClientUtil {
    public static final String LOAD_AD_CLASS_1 = "com.google.android.gms.ads.AdLoader";
    public static final String LOAD_AD_CLASS_2 = "com.google.android.gms.ads.BaseAdView";
    public static final String LOAD_AD_CLASS_3 = "com.google.android.gms.ads.interstitial.InterstitialAd";
    public static final String LOAD_AD_CLASS_4 = "com.google.android.gms.ads.rewarded.RewardedAd";
    public static final String LOAD_AD_CLASS_5 = "com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd";
    public static final String LOAD_AD_CLASS_6 = "com.google.android.gms.ads.appopen.AppOpenAd";

    /** Upper-case MD5 hex of the Android id, or "emulator" where the device has none. */
    public final String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            return "emulator";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(androidId.getBytes(StandardCharsets.UTF_8));
            return String.format(Locale.US, "%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
