/* Stand-in for a Google Mobile Ads SDK class, under another name: loads no ad (no fill). */
package unnamed;

public class AdRequest {
    public static class AdRequestBuilder {
        public AdRequestBuilder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
