/* Stand-in for the StartApp SDK class of this name: loads no ad (no fill). */
package com.startapp.android.publish.ads.nativead;

public class NativeAdPreferences {
    public NativeAdPreferences setAdsNumber(int count) {
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean enabled) {
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int size) {
        return this;
    }
}
