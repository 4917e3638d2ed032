// Stand-in for the Google Mobile Ads SDK: there is no ad service here, so every ad load fails.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class LoadAdError {
    private final String message;

    private LoadAdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }

    /** How long a request takes to find that there is no ad service. */
    private static final long NO_SERVICE_DELAY_MILLIS = 1000;

    /** Reports on the main thread, a second after the call, that no ad could be loaded for the unit. */
    public static void postNoAd(String adUnitId, Consumer<LoadAdError> report) {
        LoadAdError error = new LoadAdError("No ad service here, so no ad for " + adUnitId);
        new Handler(Looper.getMainLooper()).postDelayed(() -> report.accept(error), NO_SERVICE_DELAY_MILLIS);
    }
}
