// Stand-in for the game: it clears the screen to one colour and keeps the highest unlocked level.
package com.boontaran.games.superplatformer;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.boontaran.games.superplatformer.tracker.GameTracker;

public class SuperPlatformer extends ApplicationAdapter {

	private int unlockedLevel = 1;

	public SuperPlatformer(GameTracker tracker) {
	}

	@Override
	public void render() {
		Gdx.gl.glClearColor(0.2f, 0.6f, 0.2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	}

	public void onVideoCompleted() {
		unlockedLevel++;
		Gdx.app.log("SuperPlatformer", "unlocked level " + unlockedLevel);
	}
}
