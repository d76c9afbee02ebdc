// Stand-in for the game's tracker: what the game calls on the activity that hosts it.
package com.boontaran.games.superplatformer.tracker;

public interface GameTracker {
	void trackScreen(int screenId);

	void trackEvent(int eventId);
}
