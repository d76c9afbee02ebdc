// Stand-in for the Chartboost SDK: a rewarded video is cached while the device is online, and plays
// to its end when shown.
package com.chartboost.sdk;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.Model.CBError;

public final class Chartboost {

	private static Activity activity;

	private static ChartboostDelegate delegate;

	private static String cachedLocation;

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		Chartboost.activity = activity;
	}

	public static void setDelegate(ChartboostDelegate delegate) {
		Chartboost.delegate = delegate;
	}

	public static void setAutoCacheAds(boolean autoCacheAds) {
	}

	public static void cacheRewardedVideo(String location) {
		NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Activity.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (network != null && network.isConnected()) {
			cachedLocation = location;
			post(() -> delegate.didCacheRewardedVideo(location));
		} else
			post(() -> delegate.didFailToLoadRewardedVideo(location, CBError.CBImpressionError.INTERNET_UNAVAILABLE));
	}

	public static void showRewardedVideo(String location) {
		if (location.equals(cachedLocation)) {
			cachedLocation = null;
			// Completion with reward 1 is posted at once, whereas the real SDK reports it only
			// after the video is watched.
			post(() -> delegate.didCompleteRewardedVideo(location, 1));
		}
	}

	private static void post(Runnable callback) {
		new Handler(Looper.getMainLooper()).post(callback);
	}

	public static boolean onBackPressed() {
		// Always false, unlike the real SDK, which returns true when back closed its ad.
		return false;
	}

	public static void onCreate(Activity activity) {
	}

	public static void onStart(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}
}
