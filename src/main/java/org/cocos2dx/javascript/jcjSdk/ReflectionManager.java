/*
 * Bridges native events back into the Cocos JavaScript layer by evaluating short scripts that call
 * functions on the JS window object. init stores the activity in a static field, and every static
 * method returns without doing anything until that has happened. Each call then queues its script
 * onto the activity's GL thread instead of running it on the caller's thread. String arguments
 * pass through escapeJs before they are placed inside a quoted JS literal.
 */
package org.cocos2dx.javascript.jcjSdk;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class ReflectionManager {
    /**
     * Shared by every static method but assigned only through the instance method init; while it
     * is null, all bridge calls are silently dropped.
     */
    private static  AppActivity app;

    public void init(AppActivity _app) {
        app = _app;
    }

    // Escapes a value for use inside a double-quoted JS string literal
    private static String escapeJs(String value) {
        if (value == null) return null;
        return value.replace("\\", "\\\\").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }

    public static void reflectionJs(int code) {

        System.out.printf("----------------reflectionJs %d\n", code);
        if(null == app) {
            return;
        }
        System.out.printf("----------------reflectionJs end\n");
        // The script is queued onto the engine's GL thread, so callers may invoke this from any
        // thread and it returns before the script runs.
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // Code 1 fires the success callback and code 2 the failure callback on
                // window.AndroidAd; any other code does nothing after the thread hop.
                switch (code) {
                    case 1:
                        Cocos2dxJavascriptJavaBridge.evalString("window[\"AndroidAd\"].runCallBack()");
                        break;
                    case 2:
                        Cocos2dxJavascriptJavaBridge.evalString("window[\"AndroidAd\"].runFailCallBack()");
                        break;
                    default:
                        break;
                }
            }
        });
    }
    public static void showTip(final String content) {
        if(null == app) return;
        System.out.printf("----------------reflectionJs end\n");
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // Escaping keeps quotes or newlines in content from closing the JS string literal
                // early.
                Cocos2dxJavascriptJavaBridge.evalString("window[\"showTip\"](\"" + escapeJs(content) + "\")");
            }
        });
    }
    public static void hideMask() {
        if(null == app) return;
        System.out.printf("----------------隐藏遮罩 end\n");
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window[\"hideMask\"]()");
            }
        });
    }
    public static void showMask() {
        if(null == app) return;
        System.out.printf("----------------显示遮罩 end\n");
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window[\"showMask\"]()");
            }
        });
    }
    public static void exitGame() {
        if(null == app) return;
        System.out.printf("----------------reflectionJs end\n");
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window[\"exitGame\"]()");
            }
        });
    }
    public static void startGame() {
        if(null == app) return;
        System.out.printf("----------------reflectionJs end\n");
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window[\"startGame\"]()");
            }
        });
    }
    public static void setSDK(final String sdkData) {
        if(null == app) return;
        System.out.printf("----------------设置sdk数据 end\n");
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // sdkData is escaped the same way so arbitrary text arrives in JS as one string
                // argument.
                Cocos2dxJavascriptJavaBridge.evalString("window[\"setSDK\"](\"" + escapeJs(sdkData) + "\")");
            }
        });
    }
}
