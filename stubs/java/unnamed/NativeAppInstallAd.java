/* Stand-in for a Google Mobile Ads SDK class, under another name: loads no ad (no fill). */
package unnamed;

import java.util.List;

public abstract class NativeAppInstallAd {
    public abstract VideoController getVideoController();

    public abstract CharSequence getHeadline();

    public abstract CharSequence getBody();

    public abstract CharSequence getCallToAction();

    public abstract NativeAdImage.Image getIcon();

    public abstract List<NativeAdImage.Image> getImages();

    public abstract CharSequence getPrice();

    public abstract CharSequence getStore();

    public abstract Double getStarRating();

    public interface OnLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}
