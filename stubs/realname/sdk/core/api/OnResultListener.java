// Stand-in for the real-name SDK's result listener (no registry serves the SDK).
package realname.sdk.core.api;

public interface OnResultListener {
    void onResult(int code, String message);
}
