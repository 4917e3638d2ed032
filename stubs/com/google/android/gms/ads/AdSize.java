// Stand-in for the Google Mobile Ads SDK: there is no ad service here, so every ad load fails.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }

    /** The size a layout names in its adSize attribute, or null for a name not known here. */
    static AdSize fromName(String name) {
        return "BANNER".equals(name) ? BANNER : null;
    }
}
