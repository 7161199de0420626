// Stand-in for the Pangle ad SDK's reward video (no registry serves the SDK): a plain dialog
// stands for the video, which completes after 15 seconds unless it is closed first.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class TTRewardVideoAd {
    private static final long VIDEO_MILLIS = 15000;
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Only onAdShow, onVideoComplete and onAdClose reach the listener here; the SDK also reports
     * rewards through onRewardVerify or onRewardArrived, which this stub never calls.
     */
    public void showRewardVideoAd(Activity activity) {
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable complete = new Runnable() {
            @Override
            public void run() {
                listener.onVideoComplete();
            }
        };
        new AlertDialog.Builder(activity)
                .setMessage("激励视频播放中")
                .setCancelable(false)
                .setPositiveButton("关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.removeCallbacks(complete);
                        listener.onAdClose();
                    }
                })
                .show();
        listener.onAdShow();
        handler.postDelayed(complete, VIDEO_MILLIS);
    }
}
