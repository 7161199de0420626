// Stand-in for the Pangle ad SDK's load types (no registry serves the SDK).
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD,
    PRELOAD
}
