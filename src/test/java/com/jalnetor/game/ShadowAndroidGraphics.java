package com.jalnetor.game;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host part, not the game's: stands in for the GPU under Robolectric. AndroidGraphics.checkGL20()
 * asks EGL, which is native and absent here; this answers that OpenGL ES 2.0 is there.
 */
@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
    @Implementation
    protected boolean checkGL20() {
        return true;
    }
}
