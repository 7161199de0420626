// Stand-in for the Cocos2d-x engine's JavaScript bridge (the engine is not rebuilt here): it runs
// no JavaScript and logs each script under the tag Cocos2dxJavascriptJavaBridge.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    /**
     * Only logs here; the engine evaluates the script as JavaScript.
     */
    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", script);
    }
}
