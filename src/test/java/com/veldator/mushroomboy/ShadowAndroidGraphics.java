// Stands in for the device's GPU, which Robolectric lacks.
package com.veldator.mushroomboy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
public class ShadowAndroidGraphics {
	@Implementation
	protected boolean checkGL20() {
		// Always answering true lets the libGDX backend's GL 2.0 check pass, so the activity can
		// build its surface view in tests.
		return true;
	}
}
