// Ads stand-in: the interstitial ad under its short name g, with a(id) to set its unit and a(request)
// to load it. It never loads.
package com.google.android.gms.ads;

import android.content.Context;

public class g extends InterstitialAd {
    public g(Context context) {
        super(context);
    }

    public void a(String adUnitId) {
        setAdUnitId(adUnitId);
    }

    public void a(c_2 request) {
        loadAd(request);
    }
}
