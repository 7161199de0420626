/*
 * Result listener given to ResultUtil.init by AdUtil.realName; code 100 starts the game and
 * finishes ResultUtil, and any other code does nothing.
 */
package org.cocos2dx.javascript;

import realname.sdk.core.api.OnResultListener;
import realname.sdk.core.api.ResultUtil;

class InitCallback implements OnResultListener {
    final AdUtil util;

    InitCallback(AdUtil adUtil) {
        this.util = adUtil;
    }

    @Override
    public void onResult(int code, String message) {
        if(code==100){
            util.reflectionManager.startGame();
            ResultUtil.finish();
        }
    }
}
