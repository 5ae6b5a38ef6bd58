// Stand-in for the Calldorado SDK's contact lookup: finds a number in the phone's contacts.
package com.calldorado.search.contact;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.calldorado.search.data_models.Contact;

public class ContactApi {

    private static final ContactApi INSTANCE = new ContactApi();

    public static ContactApi getInstance() {
        return INSTANCE;
    }

    public static ContactApi b() {
        return INSTANCE;
    }

    public void initialize() {
    }

    public Contact getContactByNumber(Context context, String number) {
        if (number == null || number.isEmpty()) {
            return null;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return new Contact(cursor.getLong(0), cursor.getString(1));
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    public Contact d(Context context, String number) {
        return getContactByNumber(context, number);
    }
}
