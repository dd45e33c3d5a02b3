/* Stand-in for the StartApp SDK class of this name: loads no ad (no fill). */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    /** No ad to show. */
    public static void showAd(Context context) {
    }
}
