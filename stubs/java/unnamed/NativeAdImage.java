/* Stand-in for a Google Mobile Ads SDK class, under another name: loads no ad (no fill). */
package unnamed;

import android.graphics.drawable.Drawable;

public class NativeAdImage {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
