/*
 * Feeds a list widget one row per entry of LanguageEnum.LANGUAGES, with the language name, a flag
 * icon and a check box, and tracks a single selected row. Tapping a row stores its position as
 * selected and calls notifyDataSetChanged so every visible row rebinds. It then reports the
 * position to the ViewClickListener given to the constructor. Flag icons are picked by position in
 * flag(), so that switch has to follow the same order as the LANGUAGES array.
 */
package version_3.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import pnd.app2.vault5.R;

public class LanguageAdapter extends BaseAdapter {
    public Context context;
    /**
     * Position of the checked row, starting from the constructor argument; getView only highlights
     * a row when this is above -1, so a negative value shows no selection.
     */
    public int selectedPosition = 0;
    public ViewClickListener clickListener;
    public LayoutInflater inflater = null;
    /**
     * Reassigned on every getView call, so after a bind it only refers to the row bound last.
     */
    public ViewHolder viewHolder;

    /**
     * Caches a row's three child views in the row's tag so that rebinding a recycled row skips the
     * findViewById lookups.
     */
    public static class ViewHolder {
        public TextView title;
        public ImageView flag;
        public  CheckBox checkBox;
    }

    public LanguageAdapter(Context context, int selectPosition, ViewClickListener callBack) {
        selectedPosition = selectPosition;
        this.context = context;
        // The inflater is fetched once here and reused for every new row.
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.clickListener = callBack;
    }

    // Flag icon for the language at the given list position
    public Drawable flag(int position) {
        // Positions 0 to 10 follow the LANGUAGES order, so 1 (Hindi) gets the India icon; any
        // other position falls back to the English icon, e.g. 11 returns ic_lang_english.
        switch (position) {
            case 0:
                return context.getDrawable(R.drawable.ic_lang_english);
            case 1:
                return context.getDrawable(R.drawable.ic_lang_india);
            case 2:
                return context.getDrawable(R.drawable.ic_lang_germany);
            case 3:
                return context.getDrawable(R.drawable.ic_lang_france);
            case 4:
                return context.getDrawable(R.drawable.ic_lang_spain);
            case 5:
                return context.getDrawable(R.drawable.ic_lang_italy);
            case 6:
                return context.getDrawable(R.drawable.ic_lang_turkey);
            case 7:
                return context.getDrawable(R.drawable.ic_lang_saudiarabia);
            case 8:
                return context.getDrawable(R.drawable.ic_lang_netherlands);
            case 9:
                return context.getDrawable(R.drawable.ic_lang_thailand);
            case 10:
                return context.getDrawable(R.drawable.ic_lang_portugal);
            default:
                return context.getDrawable(R.drawable.ic_lang_english);
        }
    }

    public int getCount() {
        // One row per language, so the count is 11 for the current table.
        return LanguageEnum.LANGUAGES.length;
    }

    @Override
    public String getItem(int i) {
        // Returns the display name; an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        return LanguageEnum.LANGUAGES[i].name;
    }

    public long getItemId(int i) {
        return i;
    }

    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
        // Makes the list call getView again for the visible rows, so the previous row loses its
        // check and bold title and the new one gains them.
        notifyDataSetChanged();
    }


    public View getView(final int position, View view, ViewGroup container) {
        // A null view means no recycled row is available, so a new row is inflated and its holder
        // stored as the tag; otherwise the holder saved on that view is reused.
        if (view == null) {
            view = this.inflater.inflate(R.layout.adaptor_lang_selection, null);
            viewHolder = new ViewHolder();
            viewHolder.title = (TextView) view.findViewById(R.id.tv_lang_name);
            viewHolder.flag = (ImageView) view.findViewById(R.id.mg_flag);
            viewHolder.checkBox   = (CheckBox) view.findViewById(R.id.cb_lang);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.title.setText(getItem(position));
        // Reset to normal first, because a recycled view may still carry the bold typeface from a
        // row that was selected before.
        viewHolder.title.setTypeface(null, Typeface.NORMAL);
        viewHolder.flag.setImageDrawable(flag(position));
        Log.d("LangiageADaptoe", "Splash_A.onActivityResult..." + selectedPosition+"  "+ position   +"    "+  LanguageEnum.LANGUAGES[position].languageCode);
        // The check box is set in both branches for the same reason: a recycled row would
        // otherwise keep its old checked state.
        if (selectedPosition > -1 && position == selectedPosition) {
            viewHolder.title.setTypeface(null, Typeface.BOLD);
            viewHolder.checkBox.setChecked(true);
        } else {
            viewHolder.checkBox.setChecked(false);
        }
        // A new listener is attached on every bind so the captured position matches the row's
        // current content; the selection is updated before the callback runs.
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setSelectedPosition(position);
                clickListener.onLanguageSelected(position);
            }
        });
        return view;
    }
    /**
     * Implemented by the screen that hosts the list, to learn which position the user tapped.
     */
    public interface ViewClickListener {
        void onLanguageSelected(int position);

    }
}
