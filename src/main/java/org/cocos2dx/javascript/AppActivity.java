package org.cocos2dx.javascript;

import android.os.Bundle;
import android.widget.Toast;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The launcher activity that hosts the game. The JS bridge reaches it through the static Activity
 * field, and the ad code through AdUtil_2.
 */
public class AppActivity extends Cocos2dxActivity {
    public static AppActivity Activity;
    public static AdUtil AdUtil_2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity = this;
        // AdUtil's Handler is built here, so its messages run on the main thread.
        AdUtil_2 = new AdUtil();
        AdUtil_2.init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdUtil_2.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdUtil_2.onPause(this);
    }

    public void showToask(String content) {
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
    }

    //显示广告 1.激励视频 2.插屏
    public void showAd(final int type) {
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
