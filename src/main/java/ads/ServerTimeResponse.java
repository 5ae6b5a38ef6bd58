package ads;

/** Answer of the server-time call: the server's time in milliseconds. */
public class ServerTimeResponse {

    /**
     * Filled only by the deserializer; stays zero if the answer lacks it.
     */
    private long timeMillis;

    public long getTimeMillis() {
        return timeMillis;
    }
}
