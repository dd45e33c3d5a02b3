/* Stand-in for a Google Mobile Ads SDK class, under another name: loads no ad (no fill). */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAdManager {
    private AdEventListener2 listener;

    public InterstitialAdManager(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdEventListener2 listener) {
        this.listener = listener;
    }

    /** Reports no fill (error code 3) to the listener set when the posted callback runs. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(3);
                }
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
