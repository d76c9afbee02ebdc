/*
 * Exercises the Android activity under Robolectric. Each test gets a new, fully set-up activity
 * and drives it through trackEvent or trackScreen with numeric ids. It then advances the main
 * looper so that posted callbacks run. The outcome is judged by the number of log entries per tag,
 * the latest dialog and toast, and whether the activity is finishing.
 */
package com.veldator.mushroomboy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SuperPlatformerAndroidTest {

	/**
	 * JUnit makes a new instance per test, so every test starts from its own activity that setup()
	 * has already created, started and resumed.
	 */
	private final ActivityController<SuperPlatformerAndroid> controller = Robolectric.buildActivity(SuperPlatformerAndroid.class).setup();

	private final SuperPlatformerAndroid activity = controller.get();

	/**
	 * Tasks posted to the main looper wait until a test calls idle() or runOneTask(), which is how
	 * the tests choose when callbacks run.
	 */
	private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

	@Test
	public void launch() {
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The content view holds a RelativeLayout, and its first child must be the game's GL
		// surface.
		assertTrue(((RelativeLayout) content.getChildAt(0)).getChildAt(0) instanceof GLSurfaceView);
		controller.pause().resume();
		assertFalse(activity.isFinishing());
	}

	@Test
	public void launchInterstitial() {
		// StartappAds logs only when an ad is shown, so one entry means exactly one interstitial
		// appeared during setup.
		assertEquals(1, ShadowLog.getLogsForTag("StartappAds").size());
	}

	@Test
	public void levelInterstitial() {
		activity.trackEvent(106);
		activity.trackScreen(106);
		looper.idle();
		// Each AdmobAds show logs once, and a second show logs only if the ad was loaded again in
		// between, so two entries mean both calls with id 106 showed an ad.
		assertEquals(2, ShadowLog.getLogsForTag("AdmobAds").size());
	}

	@Test
	public void rewardedVideo() {
		activity.trackEvent(107);
		// Running a single posted task must leave the dialog up; idle() then drains the remaining
		// callbacks, including Chartboost's completion, after which the dialog must be gone and
		// the unlock toast shown.
		looper.runOneTask();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		looper.idle();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("Level unlocked", ShadowToast.getTextOfLatestToast());
		// One SuperPlatformer entry means the game's onVideoCompleted ran exactly once.
		assertEquals(1, ShadowLog.getLogsForTag("SuperPlatformer").size());
	}

	@Test
	public void rewardedVideoFails() {
		// With no active network Chartboost reports INTERNET_UNAVAILABLE instead of caching, so no
		// reward may be logged.
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		activity.trackScreen(107);
		looper.idle();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("Video not available", ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowLog.getLogsForTag("SuperPlatformer").isEmpty());
	}

	@Test
	public void exit() {
		activity.trackEvent(3);
		looper.idle();
		// Event 3 alone leaves the activity running; it finishes only after screen 105 follows.
		assertFalse(activity.isFinishing());
		activity.trackScreen(105);
		looper.idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void back() {
		activity.onBackPressed();
		// Back finishes the activity at once, with no looper run needed.
		assertTrue(activity.isFinishing());
	}
}
