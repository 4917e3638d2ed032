// Stand-in for the Google Mobile Ads SDK: there is no ad service here, so every ad load fails.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
