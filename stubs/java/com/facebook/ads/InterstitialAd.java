/* Stand-in for the Facebook Audience Network SDK class of this name: loads no ad (no fill). */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Load: reports no fill to the listener set when the posted callback runs. */
    public void a() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(InterstitialAd.this, new AdError(1001, "No fill"));
                }
            }
        });
    }

    /** Never loaded. */
    public boolean b() {
        return false;
    }

    /** Show: nothing to show. */
    public boolean c() {
        return false;
    }
}
