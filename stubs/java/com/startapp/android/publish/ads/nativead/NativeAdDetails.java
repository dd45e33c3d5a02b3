/* Stand-in for the StartApp SDK class of this name: loads no ad (no fill). */
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.graphics.Bitmap;

public interface NativeAdDetails {
    void sendClick(Context context);

    void sendImpression(Context context);

    Bitmap getImageBitmap();

    String getTitle();
}
