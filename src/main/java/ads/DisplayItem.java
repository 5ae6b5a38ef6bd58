/*
 * A plain mutable holder for one displayed entry: title, subtitle, label, an enabled flag and
 * three integers. Values are set through the full constructor or the setters and read back through
 * getters, and nothing here checks or links them.
 */
package ads;

public class DisplayItem {
    private String title;
    private String subtitle;
    /**
     * With the no-argument constructor, the integers start at 0, label and the strings at null,
     * and enabled at false until a setter changes them.
     */
    private int priority = 0;
    private String label = null;
    private boolean enabled;
    private int duration = 0;
    private int sortOrder = 0;

    public DisplayItem() {}

    public int getPriority() {
        return priority;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Copies every argument as given, so null strings and any integer, negative included, are
     * kept.
     */
    public DisplayItem(String title, String subtitle, int priority, String label, boolean enabled, int duration, int sortOrder) {
        this.title = title;
        this.subtitle = subtitle;
        this.priority = priority;
        this.label = label;
        this.enabled = enabled;
        this.duration = duration;
        this.sortOrder = sortOrder;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getDuration() {
        return duration;
    }

    public int getSortOrder() {
        return sortOrder;
    }
}
