package app.ads;

/** The language picker's answer: the screen that hosts the picker is told the picked name. */
public class StringPickerDialog {
    public interface OnClickListener {
        void onLanguagePicked(String name);
    }
}
