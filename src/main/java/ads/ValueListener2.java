/*
 * Callback that receives a new float value whenever it changes.
 */
package ads;

public interface ValueListener2 {
    void onValueChanged(float btnValue);
}
