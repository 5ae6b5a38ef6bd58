package ads;

/** The owner a ListenerHandler hands its messages for. */
public interface HandlerOwner {
}
