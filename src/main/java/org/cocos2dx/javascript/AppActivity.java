package org.cocos2dx.javascript;

import android.os.Bundle;
import android.widget.Toast;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The launcher activity that hosts the game. The JS bridge reaches it through the static Activity
 * field, and the ad code through adUtil.
 */
public class AppActivity extends Cocos2dxActivity {
    public static AppActivity Activity;
    public static AdUtil adUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each launch replaces the static with the newest instance before the ad setup runs.
        Activity = this;
        // AdUtil's Handler is built here, so its messages run on the main thread.
        adUtil = new AdUtil();
        adUtil.init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // adUtil is assigned only in onCreate, which Android runs before onResume.
        adUtil.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        adUtil.onPause(this);
    }

    public void showToask(String content) {
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
    }

    //显示广告 1.激励视频 2.插屏
    public void showAd(final int type) {
        // The caller may be on another thread, so the work is posted to the UI thread. Type 1
        // calls showJiLiVideo, type 2 calls showChaPing, and any other value does nothing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (type == 1) {
                    AdUtil.showJiLiVideo();
                } else if (type == 2) {
                    AdUtil.showChaPing();
                }
            }
        });
    }
}
