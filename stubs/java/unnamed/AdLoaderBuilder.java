/* Stand-in for a Google Mobile Ads SDK class, under another name: loads no ad (no fill). */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Only reports failure code 3 (no fill) on the main thread; the builder keeps just the ad listener
 * and drops the ad-format listeners.
 */
public class AdLoaderBuilder {
    private final AdEventListener2 listener;

    private AdLoaderBuilder(AdEventListener2 listener) {
        this.listener = listener;
    }

    /** Reports no fill (error code 3) to the ad listener. */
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

    public static class Builder {
        private AdEventListener2 listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnLoadedListener l) {
            return this;
        }

        public Builder forContentAd(NativeContentAd.OnLoadedListener l) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdRequestOptions options) {
            return this;
        }

        public Builder withAdListener(AdEventListener2 listener) {
            this.listener = listener;
            return this;
        }

        public AdLoaderBuilder build() {
            return new AdLoaderBuilder(listener);
        }
    }
}
