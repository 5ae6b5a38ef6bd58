/*
 * Declares a callback reporting an integer result, optionally with a second integer.
 */
package ads;

public interface ResultListener {
    void onResult(int result);

    void onResultWithExtra(int result, int extra);
}
