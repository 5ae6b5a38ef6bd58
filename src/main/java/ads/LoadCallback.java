/*
 * Callback reporting whether a load succeeded or failed, carrying no data.
 */
package ads;

public interface LoadCallback
{

    void onSuccess();
    void onFailure();
}
