/*
 * Mutable entry holding a title, a long date value, an int color, an index and a selection flag,
 * with setters for all but the index.
 */
package ads;

import androidx.annotation.NonNull;

public class TitledEntry
{
    private int color;
    private int index;
    private long date;
    private String title;
    private boolean selected;

    public TitledEntry(String title, long date, int color, int index, boolean selected)
    {
        this.title = title;
        this.date = date;
        this.color = color;
        this.index = index;
        this.selected = selected;
    }

    public long getDate()
    {
        return date;
    }

    public int getColor()
    {
        return color;
    }

    public void setColor(int color)
    {
        this.color = color;
    }

    public void setDate(long date)
    {
        this.date = date;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getTitle()
    {
        return title;
    }

    @NonNull
    @Override
    public String toString(){
        // Leaves out index and selection, so two entries differing only in those print the same.
        return "Title: " + this.title + ", Color: " + this.color + ", Date: " + this.date;
    }

    /**
     * The index has no setter, so it stays as passed to the constructor.
     */
    public int getIndex()
    {
        return index;
    }
}
