/*
 * An immutable record of a stats row: an id, an event name, a timestamp, an ad unit and an SDK
 * version string, all fixed in the constructor with getters and a toString for logging.
 */
package ads;

/** One row of the SDK's stats database: an event, when it happened, its ad unit and the SDK version. */
public class StatsEvent {

    /**
     * Every field is final and set only by the constructor, so an instance never changes after it
     * is built.
     */
    private final long id;
    private final String event;
    private final long timestamp;
    private final String adUnit;
    private final String cdoVersion;

    public StatsEvent(long id, String event, long timestamp, String adUnit, String cdoVersion) {
        this.id = id;
        this.event = event;
        this.timestamp = timestamp;
        this.adUnit = adUnit;
        this.cdoVersion = cdoVersion;
    }

    public long getId() {
        return id;
    }

    public String getEvent() {
        return event;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public String getCdoVersion() {
        return cdoVersion;
    }

    @Override
    public String toString() {
        // Prints every field by name; null strings show as "null".
        return "StatsEvent{id=" + id + ", event=" + event + ", timestamp=" + timestamp + ", adUnit=" + adUnit
                + ", cdoVersion=" + cdoVersion + "}";
    }
}
