/*
 * Hosts the libGDX game in a full-screen Android activity, runs ads from three networks and serves
 * as the game's tracker. The game reports screen and event ids through trackScreen and trackEvent,
 * which post them as empty messages to a Handler created with the activity. The handler maps id
 * 106 to a between-level interstitial, 107 to a rewarded video and 105 to quitting. For the
 * rewarded video, loadRewardedVideo requests caching and shows a progress dialog; the Chartboost
 * delegate then dismisses the dialog and either plays the video or reports failure, and a
 * completed video is passed back to the game.
 */
package com.veldator.mushroomboy;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.boontaran.android.ads.AdmobAds;
import com.boontaran.android.ads.FullAds;
import com.boontaran.android.ads.StartappAds;
import com.boontaran.games.superplatformer.SuperPlatformer;
import com.boontaran.games.superplatformer.tracker.GameTracker;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

public class SuperPlatformerAndroid extends AndroidApplication implements GameTracker {

	private static final String TAG = "SuperPlatformerAndroid";

	private SuperPlatformer game;

	private static final String CHARTBOOST_APP_ID = "YOUR_CHARTBOOST_APP_ID";
    private static final String CHARTBOOST_APP_SIGNATURE = "YOUR_CHARTBOOST_APP_SIGNATURE";

	/**
	 * Created during activity construction, so it is bound to the main thread's looper and
	 * handleMessage runs there whatever thread the tracker calls come from.
	 */
	private Handler handler = new HandlerExtension();

	private RelativeLayout mainLayout;

	private FullAds enterAds;

	private FullAds levelAds;

	private static final String STARTAPP_ID = "YOUR_STARTAPP_ID";
	private static final String ADMOB_INTERSTITIAL_ID = "YOUR_ADMOB_INTERSTITIAL_ID";


	/**
	 * Reacts only to rewarded video callbacks; it uses the progress dialog built at the end of
	 * onCreate.
	 */
	private ChartboostDelegate cbDelegate= new ChartboostDelegate(){

		@Override
		public void didCacheRewardedVideo(String location) {
			super.didCacheRewardedVideo(location);
			Gdx.app.log(TAG,"Video Cached");
			progress.dismiss();

			// Playback waits for this callback because loadRewardedVideo only asks for caching.
			showRewardedVideo();
		}

		@Override
		public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) {
			super.didFailToLoadRewardedVideo(location, error);
			Gdx.app.log(TAG,"Video failed : "+error);
			progress.dismiss();
			Toast.makeText(getApplicationContext(), "Video not available", Toast.LENGTH_LONG).show();

		}

		@Override
		public void didCompleteRewardedVideo(String location, int reward) {
			super.didCompleteRewardedVideo(location, reward);
			Gdx.app.log(TAG,"Video Completed");
			Toast.makeText(getApplicationContext(), "Level unlocked", Toast.LENGTH_LONG).show();
			// A completed video is the only path to the game's reward.
			videoCompleted();

		}
	};



	private ProgressDialog progress;


	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		mainLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.main, null);
		setContentView(mainLayout);

		final AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useAccelerometer = false;
		config.useCompass = false;

		// The game receives this activity as its tracker, which is how its ids reach the handler.
		game = new SuperPlatformer(this);
		View gameView = initializeForView(game, config);
		mainLayout.addView(gameView);

		enterAds = new StartappAds(this, STARTAPP_ID);
		// The listener is set before load() is called, so the cached callback is in place and the
		// ad shows as soon as it is ready.
		enterAds.setListener(new FullAds.Listener() {
			@Override
			public void onFailed() {

			}

			@Override
			public void onClosed() {

			}

			@Override
			public void onCached() {
				enterAds.show();
			}
		});
		enterAds.load();

		levelAds = new AdmobAds(this, ADMOB_INTERSTITIAL_ID);
		// Auto-loading keeps an interstitial ready for each later id 106.
		levelAds.setAutoLoad(true);

		Chartboost.startWithAppId(this, CHARTBOOST_APP_ID, CHARTBOOST_APP_SIGNATURE);


		Chartboost.onCreate(this);
		// With auto-caching off, a rewarded video is cached only when id 107 asks for it.
		Chartboost.setAutoCacheAds(false);

		Chartboost.setDelegate(cbDelegate);

		progress = new ProgressDialog(this);
		progress.setTitle("Loading");
		progress.setMessage("please wait .... ");


	}

	private void loadRewardedVideo() {

		// This location must match the one passed in showRewardedVideo.
		Chartboost.cacheRewardedVideo("Game Over");
		progress.show();

	}

	private void showRewardedVideo() {

		Chartboost.showRewardedVideo("Game Over");

	}

	private void videoCompleted(){

		game.onVideoCompleted();

	}


	public void exitApp() {
		Gdx.app.log(TAG,"exit ");
		Gdx.app.exit();
	}


	@Override
	public void trackScreen(int screenId) {
		Gdx.app.log(TAG, "trackScreen, id=" + screenId);
		// Screen and event ids share one handler, so a value such as 106 triggers the same action
		// whichever method sends it.
		handler.sendEmptyMessage(screenId);
	}

	@Override
	public void trackEvent(int eventId) {
		Gdx.app.log(TAG, "trackEvent, id=" + eventId);
		handler.sendEmptyMessage(eventId);
	}

	@Override
	public void onBackPressed() {
		// Chartboost gets the first chance to consume the back press, and the activity handles it
		// only if Chartboost does not.
		if (!Chartboost.onBackPressed())
			super.onBackPressed();
	}

	@Override
	protected void onStart() {
		// Each lifecycle method forwards to Chartboost before calling the superclass.
		Chartboost.onStart(this);
		super.onStart();
	}

	@Override
	protected void onResume() {
		Chartboost.onResume(this);
		super.onResume();
	}

	@Override
	protected void onPause() {
		Chartboost.onPause(this);
		super.onPause();
	}

	@Override
	protected void onStop() {
		Chartboost.onStop(this);
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		Chartboost.onDestroy(this);
		super.onDestroy();
	}

	private final class HandlerExtension extends Handler {
		@Override
		public void handleMessage(Message msg) {

			// only these ids trigger an action; every other tracked id is ignored
			if (msg.what == 106) {
				// show the interstitial between levels

				if (levelAds != null) {
					levelAds.show();
				}

			} else if (msg.what == 107) {
				// rewarded video that unlocks a level

				loadRewardedVideo();


			} else if (msg.what == 105) {
				exitApp();
			}
		}
	}
}
