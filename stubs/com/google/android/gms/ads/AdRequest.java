// Ads stand-in: an ad request that nothing sends. This build loads no ads and opens no connection.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /** Names a test device; the stand-in has none to name. */
        public Builder b(String testDevice) {
            return this;
        }

        /** Builds the request. */
        public AdRequest a() {
            return new AdRequest();
        }
    }
}
