/*
 * Thread-safe list of observer entries: describe joins their names, each followed by a space, or
 * returns "Empty!", and reset removes every entry.
 */
package ads;

import java.util.concurrent.CopyOnWriteArrayList;

public class ObserverList extends CopyOnWriteArrayList<ObserverEntry> {

    public String describe() {
        StringBuilder b = new StringBuilder();

        if (isEmpty()) {
            b.append("Empty!");
        } else {
            for (ObserverEntry entry : this) {
                b.append(entry.getName());
                b.append(" ");
            }
        }

        return b.toString();
    }

    public void reset() {
        removeAll(this);
    }

}
