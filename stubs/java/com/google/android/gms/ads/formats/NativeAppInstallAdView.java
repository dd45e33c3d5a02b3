/* Stand-in for the Google Mobile Ads SDK class of this name: a plain view, no ad is ever shown in it. */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.NativeAppInstallAd;

/**
 * Keeps each asset view in a plain field for its getter; setMediaView and setNativeAd do nothing,
 * whereas the SDK keeps the media view and registers the ad with this view.
 */
public class NativeAppInstallAdView extends FrameLayout {
    private View headlineView, bodyView, callToActionView, iconView;
    private View priceView, starRatingView, storeView, imageView;

    public NativeAppInstallAdView(Context context) {
        super(context);
    }

    public NativeAppInstallAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View v) { headlineView = v; }
    public View getHeadlineView() { return headlineView; }

    public void setBodyView(View v) { bodyView = v; }
    public View getBodyView() { return bodyView; }

    public void setCallToActionView(View v) { callToActionView = v; }
    public View getCallToActionView() { return callToActionView; }

    public void setIconView(View v) { iconView = v; }
    public View getIconView() { return iconView; }

    public void setPriceView(View v) { priceView = v; }
    public View getPriceView() { return priceView; }

    public void setStarRatingView(View v) { starRatingView = v; }
    public View getStarRatingView() { return starRatingView; }

    public void setStoreView(View v) { storeView = v; }
    public View getStoreView() { return storeView; }

    public void setImageView(View v) { imageView = v; }
    public View getImageView() { return imageView; }

    public void setMediaView(MediaView mediaView) {
    }

    public void setNativeAd(NativeAppInstallAd ad) {
    }
}
