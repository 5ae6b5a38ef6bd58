/*
 * Callback that delivers a single string result through onResult.
 */
package ads;

public interface ValueListener {

    void onResult(String value);
}
