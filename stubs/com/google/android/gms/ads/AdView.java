// Stand-in for the Google Mobile Ads SDK: there is no ad service here, so every ad load fails.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private final AdSize adSize;
    private final String adUnitId;
    private AdListener adListener;

    /** Takes the ad size and the ad unit that the layout sets. */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.AdsAttrs);
        adSize = AdSize.fromName(attributes.getString(R.styleable.AdsAttrs_adSize));
        adUnitId = attributes.getString(R.styleable.AdsAttrs_adUnitId);
        attributes.recycle();
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        LoadAdError.postNoAd(adUnitId, error -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(error);
            }
        });
    }

    /** Drops the listener, so that a report still on its way reaches no one. */
    public void destroy() {
        adListener = null;
    }
}
