package ads;

import com.facebook.ads.AdError;

/** An ad error the SDK raises itself, such as a forced no fill. */
public class CustomAdError extends AdError {

    public CustomAdError(int errorCode, String errorMessage) {
        super(errorCode, errorMessage);
    }
}
