// Stand-in for the Pangle ad SDK's entry point (no registry serves the SDK): it keeps the config
// that init() is given and starts only when that config has an app id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public final class TTAdSdk {
    private static TTAdConfig config;

    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        if (config != null && !TextUtils.isEmpty(config.appId)) {
            Log.i("TTAdSdk", "start success, app id " + config.appId);
            callback.success();
        } else {
            Log.i("TTAdSdk", "start failed: no app id");
            callback.fail(4000, "app id is empty");
        }
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
