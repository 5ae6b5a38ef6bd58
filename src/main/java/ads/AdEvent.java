package ads;

/** An ad event the SDK tracks: provider, event, error code and message if any, ad unit and the loader's id. */
public class AdEvent {

    private final String provider;
    private final String event;
    private final Integer errorCode;
    private final String errorMessage;
    private final String adUnit;
    private final int loaderId;

    public AdEvent(String provider, String event, Integer errorCode, String errorMessage, String adUnit, int loaderId) {
        this.provider = provider;
        this.event = event;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.adUnit = adUnit;
        this.loaderId = loaderId;
    }

    @Override
    public String toString() {
        return "AdEvent{provider=" + provider + ", event=" + event + ", errorCode=" + errorCode + ", errorMessage="
                + errorMessage + ", adUnit=" + adUnit + ", loaderId=" + loaderId + "}";
    }
}
