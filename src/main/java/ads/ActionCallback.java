package ads;

public interface ActionCallback {
    void onResult(AdLoader2 adLoader);
    void onFinished();
}
