/*
 * Connects the game activity to the ad, analytics and real-name SDKs, and reports rewarded-video
 * results to the script side through reflectionManager.reflectionJs. init must run first: it sets
 * the static self and AppActivity that the static methods and the handler rely on, builds both
 * bridges, and loads the default config, which starts the timer that later enables showChaPing.
 * runInitAd posts message 66, so initUMeng, initSDK, initAd and realName run in that order on the
 * handler's thread. Rewarded ads go from initJiLiVideo (preload) to onRewardVideoCached (store the
 * ad, attach the listener), then showJiLiVideo, and then onAdClose, which reports 1 or 2 and
 * preloads the next ad.
 */
package org.cocos2dx.javascript;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.jcjSdk.ReflectionManager;
import org.cocos2dx.javascript.jcjSdk.jsCallJavaMager;

import realname.sdk.core.api.ResultUtil;


public class AdUtil {

    public static int heightDp;
    public static int dir = 2;
    /**
     * Epoch milliseconds, set in onAdShow and onAdClose; onAdClose uses their difference to decide
     * whether the reward is granted.
     */
    private long JiLiOpenTime=-1;
    private long JiLiCloseTime=-1;
    /**
     * Set true only by onVideoComplete, and cleared on each show and after each close, so a
     * previous video never counts toward the next reward.
     */
    private boolean IsGetReward =false;

    public static ReflectionManager reflectionManager;

    static private jsCallJavaMager jsCallJava;
    /**
     * The cached rewarded ad, or null until onRewardVideoCached(ad) fires and again after each
     * close; showJiLiVideo branches on this null.
     */
    static private TTRewardVideoAd JiLiObj;
    private static AdUtil self;
    public static AppActivity AppActivity;
    public static String AdConfigPath="";
    /**
     * Values are unboxed to double where they are read, so each key read (fanhui_AD, the two
     * yuansheng weights, interval_time_AD) must be present.
     */
    public Map<String,Double> AdConfig = null;
  public static String ChannelName = "haoyoukuaibao";


    private static String NativeId= "";
    public static String SplashId="" ;
    private static String JiLiVideoId = "YOUR_REWARD_VIDEO_CODE_ID";
    private static String BannerId = "";

    private static String QuanPingVideoId = "";
    private static String TopOnAppID = "";
    private static String TopOnAppKey = "";


    private static String HaoyoukuaibaoShimingId = "YOUR_REALNAME_APP_ID";
    private static String  UserOpenid = "" ;
    private static String UMengChannel = "解压大合集hykb";
    private static String UMengAppKey = "YOUR_UMENG_APP_KEY";

	/**
	 * Delay in milliseconds before isShowQuanPingVideo turns true; initAdConfig and pingbi
	 * overwrite it with interval_time_AD seconds times 1000 before starting the timer.
	 */
	private static int time=1000*30;
    private static Timer timer;

    /**
     * Sum of the two native weights, used as the divisor that normalises them in showChaPing.
     */
    private double count = 0.0;

    protected  void init(AppActivity act) {
        Log.i("AdUtil", "初始化");
        AppActivity = act;
        // self must be assigned before initAdConfig, because initAdConfig reads self.AdConfig and
        // the timer task it starts writes self.isShowQuanPingVideo.
        self=this;

        reflectionManager = new ReflectionManager();
        reflectionManager.init(act);
        jsCallJava = new jsCallJavaMager();
        jsCallJava.init(act);
        initAdConfig(null);
    }

    public  void initSDK() {
    }

    public  void realName() {
        ResultUtil.init(AppActivity, HaoyoukuaibaoShimingId, new InitCallback(this));
    }

    public  void initUMeng() {
    }

    /**
     * Created with no looper argument, so it is bound to the looper of the thread that constructs
     * AdUtil; what 1, 2, 3 and 66 are dispatched, and other values are ignored.
     */
    private  Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.i("消息","接收到消息msg.what :"+msg.what);
            if(msg.what==1){
                self.showQuanPingVideo();
            }else if(msg.what==2){

                self.showBanner();
            }else if(msg.what==3) {

                // For what 3, obj is the toast text placed there by showToask.
                AppActivity.showToask((String) msg.obj);
            }else if(msg.what==66) {
                self.initUMeng();
                self.initSDK();
                self.initAd();
                self.realName();
            }
        }
    };

    /**
     * Posts through the handler instead of showing directly, so callers on any thread get the
     * toast on the handler's thread.
     */
    public  void showToask(String title){

        Message message = new Message();
        message.what = 3;
        message.obj = title;
        handler.sendMessage(message);

    }

    public  void sendAddNativeBanner(  ){
        Message message = new Message();
        message.what = 3;
        handler.sendMessage(message);

    }


    /**
     * Rounds to the nearest pixel for positive values; for example, density 2.75 and 10 dp give
     * 27.5 + 0.5 = 28.0, which is 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }



    public void showBanner() {

    }


    public void hideBanner() {
    }

    /**
     * Shows an ad when a uniform draw falls below fanhui_AD and the interval flag is set, then
     * picks a native kind by weight. With the defaults (0.5, template 1, self-rendered 0), half
     * the calls pass, the list holds only the template entry with count 1, last reaches 1.0, which
     * beats any draw in [0,1), and showNativeTypeAd runs.
     */
    public  static void showChaPing(){
        Random random = new Random();
        double a = random.nextFloat();
        double num  = self.AdConfig.get("fanhui_AD") ;
        Log.i("随机数","random:"+a+" 配置的概率num:"+num+" showQuanPing:"+self.isShowQuanPingVideo);
        if(a<num ){
            if(self.isShowQuanPingVideo){
                //显示广告 1.原生自渲染 2.原生模板渲染

                double ZiXuanRanNum  = self.AdConfig.get("yuansheng_zixuanran_AD");
                double MuBanXuanRanNum  = self.AdConfig.get("yuansheng_mubanxuanran_AD");
                List<Double> top  = new ArrayList<Double>(3);
                List<String> typeName  = new ArrayList<String>(3);
                self.count = ZiXuanRanNum+MuBanXuanRanNum ;
                double last = 0;
                if (MuBanXuanRanNum>0){
                    top.add(MuBanXuanRanNum);
                    typeName.add("原生模板");
                }
                if (ZiXuanRanNum>0){
                    top.add(ZiXuanRanNum );
                    typeName.add( "原生自渲染");
                }
                // The flag is cleared only when some weight is positive. It becomes true again
                // only when initAdConfig or pingbi runs runQuanPingVideoTimer.
                if (top.size()>0){
                    self.isShowQuanPingVideo=false;
                }
                float random1 = random.nextFloat();
                // Cumulative pick in list order, template first. For example, with weights 3 and
                // 1, count is 4, the thresholds are 0.75 and 1.0, and a draw of 0.8 selects the
                // self-rendered entry.
                for (int i = 0; i < top.size(); i++) {
                    last+=top.get(i)/self.count;
                    if (last>random1){
                        String key  = typeName.get(i);
                        switch (key){
                            case "原生自渲染":
                                Log.i("全屏","显示原生自渲染广告");
                                break;
                            case "原生模板":
                                Log.i("全屏","显示原生模板广告");
                                self.showNativeTypeAd();
                                break;
                        }
                        break;
                    }
                }

            }
        }

    }

    /**
     * Cancels any pending timer first, so only one delay is ever outstanding; the task runs on the
     * Timer's own thread after time milliseconds.
     */
    public static void runQuanPingVideoTimer(  ) {
        if(timer!=null){
            timer.cancel();
            timer=null;
        }
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Log.i("广告","修改状态");
                self.isShowQuanPingVideo = true;
                timer=null;

            }
        };
        // With the default config, interval_time_AD 1000 gives Math.round(1000f) * 1000 =
        // 1,000,000 ms; after pingbi, 30 gives 30,000 ms.
        timer.schedule(task, time);
    }

    /**
     * Starts false, so showChaPing shows nothing until the first timer task has fired.
     */
    private boolean isShowQuanPingVideo=false;

    public static void showQuanPingVideo() {
        Log.i("全屏","-----调用显示全屏类型广告");
    }

    public void showNativeAd2() {

    }
    public void loadNativeAd2() {

    }
    public void showNativeDiyAd2() {

    }

    public void loadNativeDiyAd2() {

    }

    public void initNativeAd2() {

    }
    public void initNativeDiyAd2() {

    }

    public void initNativeDiyAd() {
        
    }


    /**
     * Forwards the activity lifecycle to MobclickAgent so the analytics session is tracked.
     */
    public void onResume(AppActivity appActivity) {
        MobclickAgent.onResume(appActivity);
    }

    public void onPause(AppActivity appActivity) {
        MobclickAgent.onPause(appActivity);
    }


    public void AntiAddiction() {
     }

    /**
     * Posts what 66 instead of calling directly, so the startup chain runs on the handler's looper
     * thread whatever thread calls this.
     */
    public  void runInitAd() {
        Message message = new Message();
        message.what = 66;
        message.obj = "";
        handler.sendMessage(message);
    }

    public  void copyText(String text){
        // ClipData uses the text as both label and content; the confirmation toast is posted
        // through the handler.
        ClipboardManager clipboard = (ClipboardManager) AppActivity.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText(text, text);
        clipboard.setPrimaryClip(mClipData);
        showToask("复制成功");
    }
    public void initAd() {
        Log.i("初始化","初始化所有广告");

        // Starts the rewarded-video preload before the other ad kinds.
        initJiLiVideo();
        initQuanPingVideo();
        initNativeAd();
        initBanner();

    }
  public void TapLogin() {
  }
    public void initJiLiVideo(){

        // Builds a fresh TTAdNative on each call and requests a preload for JiLiVideoId; the ad is
        // stored only once its material is fully cached.
        TTAdSdk.getAdManager().createAdNative(AppActivity).loadRewardVideoAd(new AdSlot.Builder()
                .setCodeId(JiLiVideoId)
                        .setAdLoadType(TTAdLoadType.PRELOAD)
                        .build(),
                new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {

                        Log.i("激励视频","加载错误 i:"+code+" s:"+message);
                        Toast.makeText(AppActivity, "激励视频加载错误，请重试", Toast.LENGTH_SHORT).show();

                            // Each failure schedules another load 10 s later on a one-shot Timer
                            // that cancels itself, so retries go on until a load succeeds.
                            final Timer timer = new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    timer.cancel();
                                    self.initJiLiVideo();
                                }
                            }, 10000); // 延时10s的时候执行


                        System.out.println("激励视频失败"+" i:"+code+" s:"+message);
                    }
                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                        System.out.println("激励视频onRewardVideoAdLoad");

                    }

                    @Override
                    public void onRewardVideoCached() {
                        System.out.println("激励视频onRewardVideoCached");
                        //视频广告素材全部缓存成功
                    }
                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd ad) {
                        //视频广告素材全部缓存成功
                        System.out.println("激励视频onRewardVideoCached2");
                        // Only this cached callback stores the ad, so showJiLiVideo finds an ad
                        // only after all its material is cached.
                        JiLiObj = ad;
                        // Attaches the listener to the newly stored object; each reload produces a
                        // new ad that needs its own listener.
                        AddJiLiVideoEvent();

                    }
                });

    }

    /**
     * With no cached ad, this starts a load and reports 2 to the script side at once, so the
     * caller always gets a result.
     */
    public static void showJiLiVideo() {
        Log.i("激励","-------------激励");
        if(JiLiObj==null){
            Toast.makeText(AppActivity, "未加载全屏视频", Toast.LENGTH_SHORT).show();
            self.initJiLiVideo();
            reflectionManager.reflectionJs(2);
        }else {
            JiLiObj.showRewardVideoAd(AppActivity);

        }
    }


    //加载激励事件
    public void AddJiLiVideoEvent(){

        JiLiObj.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener()
        {
            @Override
            public void onAdVideoBarClick(){
                System.out.println("激励视频onAdVideoBarClick");
            }

            @Override
            public void onAdShow(){
                System.out.println("激励视频onAdShow");
                // Records the start time and clears any stale completion before this video plays.
                self.JiLiOpenTime = new Date().getTime();
                self.IsGetReward =false;
            }

            @Override
            public void onVideoComplete(){
                System.out.println("激励视频onVideoComplete");
                self.IsGetReward=true;
            }

            @Override
            public void onAdClose(){
                System.out.println("激励视频onAdClose");

                self.JiLiCloseTime = new Date().getTime();
                int ReturnType=2;
                // Integer seconds must exceed 10 and the video must have completed. For example,
                // closing after 10,900 ms gives 10, which returns 2; after 11,000 ms it gives 11,
                // which returns 1 if the video completed.
                if((self.JiLiCloseTime-self.JiLiOpenTime)/1000>10&&self.IsGetReward){
                    ReturnType=1;

                }
                // The script side receives 1 for a granted reward and 2 otherwise.
                reflectionManager.reflectionJs(ReturnType);

                Log.i("JiLiVideo","发放奖励 时间:"+(self.JiLiCloseTime-self.JiLiOpenTime)/1000+"是否播放完视频"+self.IsGetReward);

                self.IsGetReward =false;
                // The shown ad can't be shown again: a show before the reload caches finds nothing.
                JiLiObj = null;
                self.initJiLiVideo();

            }

            @Override
            public void onVideoError() {
                System.out.println("激励视频onVideoError");
                // Reloads after 3 s on a self-cancelling Timer and reports 2 to the script side at
                // once.
                Timer timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    //延迟三秒调用
                    public void run() {
                        timer.cancel();
                        self.initJiLiVideo();
                    }
                };
                // 延迟三秒执行 run方法
                timer.schedule(task, 3000);
                reflectionManager.reflectionJs(2);
            }

            @Override
            public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
                System.out.println("激励视频onRewardVerify");

            }
            @Override
            public void onSkippedVideo(){
                System.out.println("激励视频onSkippedVideo");


                // A skip reports 2 to the script side.
                reflectionManager.reflectionJs(2);
            }
            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo){
                System.out.println("激励视频onRewardArrived");
            }
        });
    }

    public void initQuanPingVideo() {

    }


    public void initBanner() {

    }

    public void initNativeAd(){
        String id = NativeId;
    }

    //显示自渲染广告
    public void  showNativeDiyAd(){

    }

    //显示原生广告
    public void showNativeTypeAd(){
        Random random = new Random();
        random.nextInt(2);
        self.showNativeAd();

    }

    public void showNativeDiyTypeAd(){

        Random random = new Random();
        // nextInt(2) returns 0 or 1, so each of the two display methods is chosen with equal
        // chance.
        if(random.nextInt(2) == 0){
            self.showNativeDiyAd();
        }else{
            self.showNativeDiyAd2();
        }

    }

    public void showNativeAd(){
        String id = NativeId;
    }
    public void loadNativeDiyAd(){

    }


    public void loadNativeAd(){

    }

    /**
     * With a null map it installs defaults; otherwise it keeps the caller's map itself, so
     * pingbi's later puts write into that same map. Either way it recomputes time and restarts the
     * interval timer.
     */
    public  void initAdConfig(Map map){
        Log.i("广告配置","初始化广告配置，是否默认配置："+(map==null));
        if(map == null){
            AdConfig = new HashMap<>();
            AdConfig.put("fanhui_AD",0.5);
            AdConfig.put("yuansheng_zixuanran_AD",0d);
            AdConfig.put("yuansheng_mubanxuanran_AD",1d);
            AdConfig.put("quanpingshiping_AD",1d);
            AdConfig.put("yuansheng_zixuanran_bizhong_rate",0d);
            AdConfig.put("interval_time_AD",1000d);/////插屏调用时间间隔
        }else{
            AdConfig = map;
            Log.i("广告配置","数据:"+AdConfig.toString());
        }
        // Reads through self, so init must already have set it; floatValue requires
        // interval_time_AD to hold a Double, in seconds.
        time  =  Math.round(self.AdConfig.get("interval_time_AD").floatValue()) *1000; //第一次调用等待的时间 毫秒 防误触
        AdUtil.runQuanPingVideoTimer();
    }

    public void pingbi(){
        // Changes the map in place and then restarts the timer, so the next enable comes 30 s
        // after this call.
        AdConfig.put("interval_time_AD",30d);/////修改第一次时间距离
        AdConfig.put("yuansheng_zixuanran_bizhong_rate",0d);
        Log.i("广告配置","修改后的数据:"+AdConfig.toString());

        time  =  Math.round(self.AdConfig.get("interval_time_AD").floatValue()) *1000; //第一次调用等待的时间 毫秒 防误触
        AdUtil.runQuanPingVideoTimer() ;

    }


}
