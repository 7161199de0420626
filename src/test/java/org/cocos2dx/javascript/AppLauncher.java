package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.cocos2dx.javascript.jcjSdk.jsCallJavaMager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app under Robolectric from its manifest and makes the game script's first call; the
 * log goes to stdout. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() {
        // Sends every log to stdout, so the bridge's scripts and the SDK lines can be read.
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();
        jsCallJavaMager.initAd();
        // Without idling, the posted ad load and the startGame script would not run before the
        // test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
