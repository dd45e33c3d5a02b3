/* Stand-in for a Google Mobile Ads SDK class, under another name: loads no ad (no fill). */
package unnamed;

public class VideoController {
    public void setCallback(Callback callback) {
    }

    public boolean hasVideoContent() {
        return false;
    }

    public abstract static class Callback {
        public void onVideoEnd() {
        }
    }
}
