package ads;

/** An entry of an ObserverList: an observer known by its name. */
public interface ObserverEntry {

    /**
     * Name by which the list tells this observer apart.
     */
    String getName();
}
