/*
 * Single-method callback reporting a boolean result to its caller.
 */
package ads;

public interface BoolCallback {
    void onResult(boolean valid);
}
