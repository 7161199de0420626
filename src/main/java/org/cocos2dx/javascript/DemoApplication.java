/*
 * Initialises the TTAdSdk ad SDK from Application.onCreate, before any activity is created, so
 * AdUtil's later getAdManager calls find it configured. The SDK is built with a fixed app id and
 * name, TextureView playback, a dark title bar, notifications allowed, debug off, direct downloads
 * only on Wi-Fi and a single process. start is then called, and its callback only logs whether
 * startup succeeded or failed.
 */
package org.cocos2dx.javascript;

import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class DemoApplication extends Application {
    public static String PROCESS_NAME_XXXX = "process_name_xxxx";

    @Override

    public void onCreate() {
        super.onCreate();

        // 穿山甲SDK初始化
        TTAdSdk.init(this,
                new TTAdConfig.Builder()
                        .appId("YOUR_PANGLE_APP_ID")
                        .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                        .appName("解压大合集")
                        .titleBarTheme(TTAdConstant.TITLE_BAR_THEME_DARK)
                        .allowShowNotify(true) //是否允许sdk展示通知栏提示
                        .debug(false)
                        .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI) //允许直接下载的网络状态集合
                        .supportMultiProcess(false) //是否支持多进程，true支持
                        .build());

        // start must follow init, because it uses the configuration passed above.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                System.out.println("穿山甲初始化成功");
            }

            @Override
            public void fail(int code, String message) {
                System.out.println("穿山甲初始化失败 i:"+code+" s:"+message);

            }
        });
    }
}
