/*
 * Each test starts a fresh AppActivity, drives it through the static calls the game script makes,
 * then drains the main looper so posted work runs. Results are read back from logs: scripts the
 * bridge would evaluate under Cocos2dxJavascriptJavaBridge, SDK start under TTAdSdk and analytics
 * under MobclickAgent. A reward video appears as an AlertDialog, which closeLatestAd ends through
 * its positive button.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.cocos2dx.javascript.jcjSdk.ReflectionManager;
import org.cocos2dx.javascript.jcjSdk.jsCallJavaMager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The game shell as the script drives it: an AppActivity started by Robolectric, with the calls
 * made through jsCallJavaMager.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private AppActivity activity;

    @Before
    public void setUp() throws Exception {
        // A new process has no reward video yet; Robolectric keeps the static from an earlier test.
        Field loaded = AdUtil.class.getDeclaredField("JiLiObj");
        // The null target works only because the field is static; the reset must come before the
        // activity is built, since its onCreate makes a new AdUtil.
        loaded.setAccessible(true);
        loaded.set(null, null);
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Runs the tasks that are due on the main looper, such as bridge scripts and ad load answers,
     * but no delayed ones.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The scripts that the game was asked to evaluate, in order. */
    private static List<String> scripts() {
        return logged("Cocos2dxJavascriptJavaBridge");
    }

    private static int templatePicks() {
        // Counts only messages exactly equal to "显示原生模板广告" under the tag "全屏".
        return Collections.frequency(logged("全屏"), "显示原生模板广告");
    }

    private static void closeLatestAd() {
        // This assumes the most recent dialog is the reward video; its positive button ends it
        // through onAdClose.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void startInitialisesTheAdSdkAndAdUtil() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof DemoApplication);
        assertEquals(1, logged("TTAdSdk").size());
        assertTrue(logged("TTAdSdk").get(0).startsWith("start success"));
        assertSame(activity, AppActivity.Activity);
        assertSame(activity, AdUtil.AppActivity);
        // Before the script sends any config, fanhui_AD is expected to hold 0.5.
        assertEquals(0.5, AppActivity.adUtil.AdConfig.get("fanhui_AD"), 0);
        assertEquals(List.of("onResume AppActivity"), logged("MobclickAgent"));
    }

    @Test
    public void initAdLoadsTheRewardVideoAndStartsTheGameThroughRealName() {
        jsCallJavaMager.initAd();
        idle();
        // The real-name check passes at once, so initAd is expected to end in exactly one script,
        // startGame.
        assertEquals(List.of("window[\"startGame\"]()"), scripts());

        jsCallJavaMager.callShowAd(1);
        // The video was loaded during idle, so the dialog shows at once without further idling.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rewardVideoReportsFailureWhenClosedEarlyAndRewardWhenWatched() throws Exception {
        jsCallJavaMager.initAd();
        idle();
        jsCallJavaMager.callShowAd(1);
        closeLatestAd();
        // Index 1 because index 0 is the startGame script.
        assertEquals("window[\"AndroidAd\"].runFailCallBack()", scripts().get(1));

        // The close reloaded the video; this one plays its 15 s and stays on screen over 10 s.
        jsCallJavaMager.callShowAd(1);
        // Advancing the looper by 15 s runs the completion that showRewardVideoAd posted, before
        // the close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        Thread.sleep(11000);
        closeLatestAd();
        // After a full watch, the close is expected to report runCallBack, the third script.
        assertEquals("window[\"AndroidAd\"].runCallBack()", scripts().get(2));
    }

    @Test
    public void rewardVideoWithNothingLoadedFailsAndLoadsAgain() {
        jsCallJavaMager.callShowAd(1);
        // Idling runs the fail callback and the load that the failed show started.
        idle();
        assertEquals(List.of("window[\"AndroidAd\"].runFailCallBack()"), scripts());
        assertEquals("未加载全屏视频", ShadowToast.getTextOfLatestToast());

        Dialog before = ShadowDialog.getLatestDialog();
        jsCallJavaMager.callShowAd(1);
        // A new showing dialog proves that the earlier failed show loaded a video.
        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void interstitialFollowsTheConfigFromTheScript() throws Exception {
        jsCallJavaMager.callShowAd(2);
        // With no config from the script yet, the interstitial is not expected to pick the
        // template ad.
        assertEquals(0, templatePicks());

        jsCallJavaMager.initAdConfig("{\"fanhui_AD\":1,\"yuansheng_zixuanran_AD\":0,"
                + "\"yuansheng_mubanxuanran_AD\":1,\"quanpingshiping_AD\":1,"
                + "\"yuansheng_zixuanran_bizhong_rate\":0,\"interval_time_AD\":0}");
        // JSON numbers are stored as doubles, so 1 becomes 1.0.
        assertEquals(1.0, AppActivity.adUtil.AdConfig.get("fanhui_AD"), 0);
        Thread.sleep(500);
        jsCallJavaMager.callShowAd(2);
        assertEquals(1, templatePicks());
        jsCallJavaMager.callShowAd(2);
        // The second call right after is expected not to pick the template again, even with
        // interval_time_AD at 0.
        assertEquals(1, templatePicks());
    }

    @Test
    public void toastClipboardAndUrl() {
        jsCallJavaMager.showToask("你好");
        // These calls run only once posted work is drained, so idle comes before each read.
        idle();
        assertEquals("你好", ShadowToast.getTextOfLatestToast());

        jsCallJavaMager.copyText("邀请码123");
        idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("邀请码123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        jsCallJavaMager.openUrl("https://example.com/game");
        // Read without idling, so the activity is expected to start on the calling thread.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/game", intent.getDataString());
    }

    @Test
    public void reflectionManagerEvaluatesEscapedScripts() {
        ReflectionManager.showTip("说\"hi\"\\\n");
        ReflectionManager.setSDK("{\"a\":\"b\\c\"}\r");
        ReflectionManager.showMask();
        ReflectionManager.hideMask();
        ReflectionManager.exitGame();
        idle();
        // Each string argument is escaped before it is wrapped in window["name"]("…"): a quote
        // becomes \", a backslash \\, a newline \n and a carriage return \r. So 说"hi"\ plus a
        // newline becomes 说\"hi\"\\\n.
        assertEquals(List.of(
                "window[\"showTip\"](\"说\\\"hi\\\"\\\\\\n\")",
                "window[\"setSDK\"](\"{\\\"a\\\":\\\"b\\\\c\\\"}\\r\")",
                "window[\"showMask\"]()",
                "window[\"hideMask\"]()",
                "window[\"exitGame\"]()"), scripts());
    }
}
