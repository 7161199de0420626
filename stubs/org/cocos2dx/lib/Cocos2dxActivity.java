// Stand-in for the Cocos2d-x engine's activity (the engine is not rebuilt here): there is no GL
// thread, so work for it runs on the main looper.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {
    /**
     * Main looper here; the engine runs it on its GL thread.
     */
    public void runOnGLThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
