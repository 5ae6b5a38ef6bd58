// Stand-in for the engine library's constants: the ad request settings (no test devices).
package engine.app.utils;

import com.google.android.gms.ads.RequestConfiguration;

public class EngineConstant {

    public static RequestConfiguration a() {
        return new RequestConfiguration.Builder().build();
    }
}
