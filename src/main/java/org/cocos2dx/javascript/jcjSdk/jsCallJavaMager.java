/*
 * Receives calls from the JS side and forwards them to Android. Toast, clipboard and ad setup go
 * to the static AppActivity.adUtil, and ad display goes to AppActivity.Activity. Only openUrl uses
 * the activity stored by init, so init must run before it.
 */
package org.cocos2dx.javascript.jcjSdk;

import android.content.Intent;
import android.net.Uri;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class jsCallJavaMager {
    private static AppActivity app;

    public void init(AppActivity _app) {
        app = _app;
    }

    public static void showToask(final String content) {
        AppActivity.adUtil.showToask(content);
    }

    public static String getJsonPath() {
        return "";
    }

    public static void copyText(final String content) {
        AppActivity.adUtil.copyText(content);
    }

    public static void openUrl(final String url) {
        // ACTION_VIEW with the parsed URI lets the system pick an app to handle the link.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        app.startActivity(intent);
    }

    public static void initAd() {
        AppActivity.adUtil.runInitAd();
    }

    //js传递的参数
    public static void initAdConfig(String config) throws JSONException {
        // Malformed JSON throws here before adUtil is touched; every value must convert to a
        // double, so {"gap":30} yields gap→30.0, while a non-numeric value makes getDouble throw.
        JSONObject json = new JSONObject(config);
        Map<String, Double> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, json.getDouble(key));
        }
        AppActivity.adUtil.initAdConfig(map);
    }

    //获取sdk的渠道类型
    public static String getSdkChannel() {
        return "taptap";
    }

    //显示广告
    public static void callShowAd(int type) {
        AppActivity.Activity.showAd(type);
    }


}
