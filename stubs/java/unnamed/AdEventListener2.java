/* Stand-in for a Google Mobile Ads SDK class, under another name: loads no ad (no fill). */
package unnamed;

public abstract class AdEventListener2 {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
