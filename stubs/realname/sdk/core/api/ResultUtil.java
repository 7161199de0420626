// Stand-in for the real-name SDK (no registry serves it): it shows no real-name screen and reports
// the passed check, code 100, at once.
package realname.sdk.core.api;

import android.app.Activity;

public class ResultUtil {
    public static void init(Activity activity, String appId, OnResultListener listener) {
        listener.onResult(100, "实名认证成功");
    }

    public static void finish() {
    }
}
