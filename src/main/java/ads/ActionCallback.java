/*
 * Two-method callback: one receives an InterstitialAdLoader, the other takes no arguments.
 */
package ads;

public interface ActionCallback {
    void onResult(InterstitialAdLoader adLoader);
    void onFinished();
}
