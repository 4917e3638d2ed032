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

    /** Reports on the main thread, after the caller returns, that no ad could be loaded for the unit. */
    public static void postNoAd(String adUnitId, Consumer<LoadAdError> report) {
        LoadAdError error = new LoadAdError("No ad service here, so no ad for " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> report.accept(error));
    }
}
