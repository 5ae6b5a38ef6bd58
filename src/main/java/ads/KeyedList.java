/*
 * An ArrayList of ad items with lookup and removal by key.
 */
package ads;

import android.text.TextUtils;

import java.util.ArrayList;

public class KeyedList extends ArrayList<AdItem>{

    /** Returns the last item with the given key, or null. */
    public AdItem findByKey(String key){
        AdItem found = null;
        // A null or empty key matches nothing, and items whose key is null never match.
        if(!TextUtils.isEmpty(key)){
            for(AdItem ai:this){
                if(key.equals(ai.getKey())){
                    found = ai;
                }
            }
        }
        return found;
    }

    /**
     * Matches are released and collected first, then removed together, since removing inside the
     * for-each loop would throw ConcurrentModificationException.
     */
    public void removeByKey(String key){
        if(!TextUtils.isEmpty(key)){
            KeyedList kl = new KeyedList();
            for (AdItem ai:this){
                if(key.equals(ai.getKey())){
                    ai.release();
                    kl.add(ai);
                }
            }
            this.removeAll(kl);
        }
    }

}
