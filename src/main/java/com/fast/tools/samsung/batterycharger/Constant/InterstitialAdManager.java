/*
 * Holds one shared g object and rebuilds it from a context. loadAd creates it and passes it a
 * string resource and an object built through c_2.a. reloadAd calls b on the current object when a
 * returns true, then loads a new one.
 */
package com.fast.tools.samsung.batterycharger.Constant;

import android.content.Context;

import com.fast.tools.samsung.batterycharger.R;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.g;

public class InterstitialAdManager {
	public static InterstitialAdManager getInstance() {
		return instance;
	}

	private static final InterstitialAdManager instance = new InterstitialAdManager();
	g interstitialAd;
	public int lastBatteryLevel;

	public void loadAd(Context context) {
		try {

			interstitialAd = new g(context);
			interstitialAd.a(context.getString(R.string.id_admob_interstitail_ad));
			interstitialAd.a(new c_2.a().a());
		} catch (Exception e) {
		}

	}

	public void reloadAd(Context mContext) {

		try {

			// Before the first loadAd the field is null, so this throws and the catch skips the
			// reload entirely.
			if (interstitialAd.a()) {

				interstitialAd.b();

			}
			loadAd(mContext);
		} catch (Exception e) {
		}
	}

}
