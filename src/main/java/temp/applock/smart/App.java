package temp.applock.smart;

/**
 * One row of the app-lock list: a launcher app, or the header of a section
 * (recommended / installed / system apps).
 */
public class App {
    private String name;
    private String packageName;
    private String headerName;
    private String itemType;
    private int viewType;
    private int itemCount;
    /** Locked for an app row; "every app of the section is locked" for a header. */
    private boolean selected;
    /** The lock state was read from the saved lock list. */
    private boolean lockResolved;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The text the list shows and the search matches. */
    public String getTitle() {
        return name != null ? name : "";
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getHeaderName() {
        return headerName;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isLockResolved() {
        return lockResolved;
    }

    public void setLockResolved(boolean lockResolved) {
        this.lockResolved = lockResolved;
    }
}
