/* Stand-in for a Google Mobile Ads SDK class, under another name: loads no ad (no fill). */
package unnamed;

public class NativeAdRequestOptions {
    public static class Builder {
        public Builder setAdOptions(NativeAdOptions options) {
            return this;
        }

        public NativeAdRequestOptions build() {
            return new NativeAdRequestOptions();
        }
    }
}
