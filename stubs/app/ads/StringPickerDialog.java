// Stand-in for the in-house ads library's string picker dialog: only the listener contract the
// app's FragmentContainerActivity implements (the picked language name is handed back).
package app.ads;

public class StringPickerDialog {

    public interface OnClickListener {
        void onLanguagePicked(String name);
    }
}
