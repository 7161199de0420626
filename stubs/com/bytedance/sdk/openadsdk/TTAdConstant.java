// Stand-in for the Pangle ad SDK's constants (no registry serves the SDK).
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int TITLE_BAR_THEME_DARK = 1;
    int NETWORK_STATE_WIFI = 4;
}
