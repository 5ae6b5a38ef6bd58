/*
 * Single-method callback that receives an AdResultSet from its caller.
 */
package ads;

import com.calldorado.ad.AdResultSet;

public interface AdResultListener {
    void onAdResult(AdResultSet adResultSet);
}
