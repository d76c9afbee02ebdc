// Stand-in for an interstitial ad service; see FullAds.
package com.boontaran.android.ads;

import android.app.Activity;

public class StartappAds extends FullAds {
	public StartappAds(Activity activity, String id) {
		super(id);
	}
}
