package ads;

/** Body of the server-time call: the SDK's client key. */
public class ClientKeyRequest {

    private final String clientKey;

    public ClientKeyRequest(String clientKey) {
        this.clientKey = clientKey;
    }
}
