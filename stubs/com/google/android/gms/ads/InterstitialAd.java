// Stand-in for the mobile-ads SDK's InterstitialAd, which no registry here serves. There is no ad
// network here, so an ad never loads by itself: isLoaded() is false until a test calls
// setLoaded(true). show() reports the ad closed to the AdListener at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** For tests only: marks an ad as loaded, as the ad network would. */
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void show() {
        loaded = false;
        // Calls onAdClosed even when no ad was loaded, whereas the SDK's show() displays nothing
        // then, so no ad can close.
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
