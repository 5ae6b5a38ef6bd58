/*
 * Decides whether an incoming call should be ended, using settings read from the Configs object
 * each time handleIncomingCall runs. The handler first resets the given PhoneState to not blocked
 * and derives the home country calling prefix from the network or locale country. It then applies
 * the hidden-number rule and the international rule, followed by either the whitelist rules or a
 * block database lookup. Any rule that matches calls endCall, which either marks the PhoneState as
 * blocked or switches on the other blocking mode, depending on whether the configured method is
 * "HangUp". State lives in two static fields set during handling, so endCall, ownCountryPrefixes
 * and the lookups rely on handleIncomingCall having set them first.
 */
package ads;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.calldorado.Calldorado;
import com.calldorado.CalldoradoApplication;
import com.calldorado.blocking.BlockDbHandler;
import com.calldorado.configs.Configs;
import com.calldorado.search.contact.ContactApi;
import com.calldorado.search.data_models.Contact;
import com.calldorado.util.TelephonyUtil;
import com.calldorado.util.constants.PhoneCountryCodeHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class CallBlocker {

    private static final String TAG = "y67";
    /**
     * Phone state of the call being handled; assigned on each handleIncomingCall and written by
     * endCall, so endCall must not run before it is set.
     */
    private static PhoneState phoneState;
    /**
     * Home country calling prefix set by detectNumberPrefix; used to build the own-country
     * prefixes and as the fallback prefix for whitelist and block database lookups.
     */
    private static String numberPrefix;

    /**
     * A null number gets only the hidden-number check. The rules are not exclusive, so one call
     * can reach endCall more than once, for example when a hidden number also matches a list rule.
     */
    public static void handleIncomingCall(Context context, PhoneState phoneState1, String number) {
        phoneState = phoneState1;
        // Clears any blocked flag left from an earlier call before the rules run, so the state
        // reflects only this call.
        phoneState.setBlocked(false);
        Configs c = CalldoradoApplication.H(context).u();

        // When c.j().F() is true, nothing else is checked and the call is left alone.
        if (c.j().F()) {
            return;
        }

        boolean blockHidden = c.j().C();
        boolean blockInternationals = c.j().w();
        String blockMethod = c.j().s();

        AdLogger.log(TAG, "CDO Blocking activated  -"
                + "number: " + number + ", "
                + "   blockHidden: "
                + blockHidden + ",    blockInternationals: " + blockInternationals + ",     blockMethod: " + blockMethod);

        // Must run before any step that reads numberPrefix, including ownCountryPrefixes and the
        // whitelist and database lookups below.
        detectNumberPrefix(context);

        if (blockHidden) {

            AdLogger.log(TAG, "BLOCK Hidden 1");
            // This check runs before the null test on number, so TelephonyUtil.x receives the
            // number as given.
            if (TelephonyUtil.x(number)) {
                AdLogger.log(TAG, "BLOCK Hidden 2");
                endCall(context, "HangUp".equals(blockMethod));
            }
        }

        if (number != null) {
            if (blockInternationals) {

                // Starts as block and is cleared by the loop. A number without a leading + or 00
                // counts as local and is never blocked by this rule. An international number is
                // spared only if it starts with the bare, + or 00 form of the home prefix. Example
                // with prefix 45: +4512345678 matches +45 and is kept, while +4412345678 matches
                // none and is blocked.
                boolean shouldBlock = true;

                for (String ownCountryPrefix: ownCountryPrefixes()){
                    AdLogger.log(TAG, "ownCountryPrefix " + ownCountryPrefix + ", number " + number);

                    if (number.startsWith("+") || number.startsWith("00")) {

                        if (ownCountryPrefix != null && number.startsWith(ownCountryPrefix)) {
                            shouldBlock = false;
                            break;
                        }



                    } else {
                        shouldBlock = false;
                        break;
                    }
                }

                if (shouldBlock) {
                    endCall(context, "HangUp".equals(blockMethod));
                    AdLogger.log(TAG, "BLOCK International " + "shouldBlock" + shouldBlock);
                }
                AdLogger.log(TAG, "BLOCK International");
            }



            // These flags pick one branch below: contacts plus whitelist, whitelist only, or a
            // blacklist check in the same whitelist database. When whitelist blocking is off, the
            // block database is used instead.
            boolean blockAllButWhitelistActivated = c.j().k();
            boolean blockAllButContactsAndWhitelistActivated = c.j().z();
            boolean whitelistBlockingActivated = c.j().o();
            AdLogger.log(TAG, "blockAllButWhitelistActivated = "
                    + blockAllButWhitelistActivated
                    + ",    "
                    + "blockAllButContactsAndWhitelistActivated = "
                    + blockAllButContactsAndWhitelistActivated
                    + ",     whitelistBlockingActivated = "
                    + whitelistBlockingActivated);
            if (whitelistBlockingActivated) {



                boolean foundInContact = false;
                BlockWhitelistDb whitelistDb = BlockWhitelistDb.getInstance(context);
                if (blockAllButContactsAndWhitelistActivated) {

                    AdLogger.log(TAG, "Blocking: Whitelist or contact       numberPrefix = "
                            + numberPrefix
                            + ",     number = " + number
                            + ",      "
                            + "cleanNumber = " + cleanPhoneNumber(number));
                    // A true result with the last argument true leads on to the contact check;
                    // false leaves the call alone. The number passes through cleanPhoneNumber,
                    // which can return null.
                    if (whitelistDb.matches(context,
                            numberPrefix,
                            cleanPhoneNumber(number),
                            true)) {
                        AdLogger.log(TAG, "Blocking number not in whitelist, checking for contact");
                        Contact contactBefore = null;

                        // First looks up a contact by element 0 of the split number. A
                        // NullPointerException here is swallowed and treated as no contact found.
                        try {
                            String[] splitPhone = TelephonyUtil.G(context, number);
                            String exactNumber = splitPhone[0];
                            AdLogger.log(TAG, "cleanNumber = " + exactNumber);
                            contactBefore = ContactApi.b().d(context, exactNumber);
                        } catch (NullPointerException e) {
                            //ignore
                        }

                        // A contact counts only if b() is non-null and non-empty. Otherwise the
                        // raw number is tried in a second lookup before deciding.
                        if (contactBefore == null || contactBefore.b() == null || contactBefore.b().isEmpty()) {
                            Contact contact = ContactApi.b().d(context, number);

                            if (contact != null) {
                                if (contact.b() != null) {
                                    if (!contact.b().isEmpty()) {
                                        foundInContact = true;
                                    }
                                }
                            }
                        } else {
                            foundInContact = true;
                        }

                        if (!foundInContact) {
                            AdLogger.log(TAG, "Blocking number not whitelisted and not contact");
                            endCall(context, "HangUp".equals(blockMethod));

                        } else {
                            AdLogger.log(TAG, "Not blocking contact");

                        }
                    } else {
                        AdLogger.log(TAG,
                                "Not blocking as number is in whitelist");
                    }

                } else if (blockAllButWhitelistActivated) {

                    AdLogger.log(TAG, "Blocking: Whitelist     numberPrefix = "
                            + numberPrefix
                            + ",     number = " + number + ",      cleanNumber = "
                            + cleanPhoneNumber(number));



                        // In this branch a true result ends the call directly, with no contact
                        // check.
                        if (whitelistDb.matches(context,
                                numberPrefix,
                                cleanPhoneNumber(number),
                                true)) {

                            AdLogger.log(TAG, "Blocking number as not whitelisted");
                            endCall(context, "HangUp".equals(blockMethod));
                        }


                } else {
                    AdLogger.log(TAG, "Blocking: Blacklist with white activated    numberPrefix = "
                            + numberPrefix
                            + ",     number = " + number + ",      cleanNumber = "
                            + cleanPhoneNumber(number));

                    // Queries the same database with false as the last argument; a true result
                    // ends the call.
                    if (whitelistDb.matches(context,
                            numberPrefix,
                            cleanPhoneNumber(number),
                            false)){
                        AdLogger.log(TAG, "Blocking number as blacklisted in whiteDb");
                        endCall(context, "HangUp".equals(blockMethod));
                    }



                }
            } else {

                BlockDbHandler blockDbHandler = BlockDbHandler.c(context);
                AdLogger.log(TAG, "checkForBlockedNumbers: number to block = " + number);



                // The code uses element 1 as the prefix and element 0 as the number without it.
                String[] splitPhone = Calldorado.f(context, number);
                String numberPrefixx = splitPhone[1];
                String exactNumber = splitPhone[0];
                // An empty prefix from the split falls back to the detected home prefix. Example:
                // home prefix 45 and split result {"12345678", ""} lead to d("45", "12345678").
                if (numberPrefixx.isEmpty()) {
                    numberPrefixx = numberPrefix;
                }
                if (blockDbHandler.d(numberPrefixx, exactNumber)) {
                    AdLogger.log(TAG, "Blocking: Number based on DB entry       numberPrefix = "
                            + numberPrefixx
                            + ",     number = " + exactNumber + ",      cleanNumber = "
                            + cleanPhoneNumber(number));
                    endCall(context, "HangUp".equals(blockMethod));
                }


            }
        }
    }


    /**
     * With blockTypeHangup true, writes b0(true) on the config object and marks the shared
     * phoneState as blocked. With false, sets Xkc(true) and activates BlockSettings instead,
     * leaving phoneState unblocked.
     */
    private static void endCall(Context context, boolean blockTypeHangup) {
        AdLogger.log(TAG, "Blocking" + ",     blockTypeHangup=" + blockTypeHangup);
        final BlockSettings blockSettings = BlockSettings.getInstance(context);
        if (blockTypeHangup) {

            CalldoradoApplication.H(context).u().h().b0(true);
            AdLogger.log(TAG, "determineBlockMethod()    test hangup = " + blockSettings.getBlockMethod());
            phoneState.setBlocked(true);
        } else {

            CalldoradoApplication.H(context).N().Xkc(true);
            blockSettings.setActive(true);
        }
    }

    /**
     * The country code comes from the network ISO code, falling back to the configuration locale
     * country. It is lowercased before being passed to TelephonyUtil.j, whose result becomes
     * numberPrefix.
     */
    private static void detectNumberPrefix(Context context) {
        TelephonyManager tm =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String countryCode = null;

        if (tm != null && tm.getNetworkCountryIso() != null) {
            countryCode = tm.getNetworkCountryIso().toUpperCase();
        }
        if (countryCode == null) {
            countryCode = context.getResources().getConfiguration().locale.getCountry().toUpperCase();
            if (countryCode == null) {
                // If the country code can not be fetched from the Android system,
                // then set the country code as United States.
                countryCode = "US";
            }
        }

        numberPrefix = TelephonyUtil.j(countryCode.toLowerCase());
        AdLogger.log(TAG, "numberPrefix = " + numberPrefix);
    }

    /**
     * Builds three forms of the home prefix in this order, for example 45, +45 and 0045. The list
     * is rebuilt from the current numberPrefix on every call.
     */
    private static ArrayList<String> ownCountryPrefixes(){
        ArrayList<String> prefixes = new ArrayList<>();

        prefixes.add(numberPrefix);
        prefixes.add("+" + numberPrefix);
        prefixes.add("00" + numberPrefix);

        return prefixes;
    }



    /**
     * Strips a leading country code from numbers starting with +, 00 or an opening parenthesis.
     * Other numbers of two or more characters are returned unchanged. Returns null for null or
     * one-character input, and when no known code matches.
     */
    private static String cleanPhoneNumber(final String phoneNumber) {
        if (phoneNumber != null
                && phoneNumber.length() > 1) {
            if (phoneNumber.charAt(0) == '+'
                    || phoneNumber.substring(0, 2).equals("00")
                    || phoneNumber.charAt(0) == '(') {
                final PhoneCountryCodeHolder phoneCountryCodeHolder =
                        new PhoneCountryCodeHolder();
                // The values of the map from a() are tried in its iteration order, and the first
                // value that matches wins.
                final Iterator it =
                        phoneCountryCodeHolder.a().entrySet().iterator();
                while (it.hasNext()) {

                    final String currentPrefix =
                            "" + ((Map.Entry) it.next()).getValue();
                    // Examples with value 45: +4512345678 gives 12345678 and 004512345678 gives
                    // 12345678. (45)1234 gives 1234, because the parenthesised form only needs the
                    // value somewhere before the closing parenthesis.
                    if (phoneNumber.charAt(0) == '+'
                            && phoneNumber.length() > currentPrefix.length()
                            && phoneNumber.substring(1, currentPrefix.length() + 1)
                            .equals(currentPrefix)) {
                        return
                                phoneNumber.substring(currentPrefix.length() + 1);
                    } else if (phoneNumber.substring(0, 2).equals("00")
                            && phoneNumber.length() > currentPrefix.length() + 1
                            && phoneNumber.substring(2, currentPrefix.length() + 2)
                            .equals(currentPrefix)) {
                        return
                                phoneNumber.substring(currentPrefix.length() + 2);
                    } else if (phoneNumber.charAt(0) == '('
                            && phoneNumber.contains(")")
                            && phoneNumber.length() > phoneNumber.indexOf(')')
                            && phoneNumber.substring(0, phoneNumber.indexOf(')')).contains(
                            currentPrefix)) {
                        return
                                phoneNumber.substring(phoneNumber.indexOf(')') + 1);
                    }
                }
            } else {
                // No country prefix, the number is already local
                return phoneNumber;
            }
        }
        AdLogger.log(TAG, "getCleanPhoneNo()   phone = " + phoneNumber);
        return null;
    }
}
