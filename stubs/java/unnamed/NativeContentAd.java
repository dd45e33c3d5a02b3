/* Stand-in for a Google Mobile Ads SDK class, under another name: loads no ad (no fill). */
package unnamed;

import java.util.List;

public abstract class NativeContentAd {
    public abstract CharSequence getHeadline();

    public abstract CharSequence getBody();

    public abstract CharSequence getCallToAction();

    public abstract CharSequence getAdvertiser();

    public abstract List<NativeAdImage.Image> getImages();

    public abstract NativeAdImage.Image getLogo();

    public interface OnLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
