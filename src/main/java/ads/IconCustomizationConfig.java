/*
 * Holds the icon resource id for each call-screen card and action. Each one is a two-slot int
 * array that keeps a built-in default next to an optional override. The constructor parses
 * override ids from a JSON string taken from the passed configuration. Setters change the override
 * slot at run time, and toJson writes the override slots back out under the same keys that
 * loadFromJson reads. Every getter goes through resolveIconId, which picks one of the two slots
 * using the configuration's default-icons feature flag, so the configuration object must stay
 * reachable for as long as getters are called.
 */
package ads;

import android.text.TextUtils;

import com.calldorado.android.R;
import com.calldorado.configs.Configs;

import org.json.JSONException;
import org.json.JSONObject;

public class IconCustomizationConfig {

    //0 index is the default drawable
    //1 index is for the value set from the json config and by the sdk user
    private int[] greetingsCardIcon = new int[]{R.drawable.cdo_ic_greetings, 0};
    private int[] summaryCardIcon = new int[]{R.drawable.cdo_ic_calll_summary, 0};
    private int[] addressCardIcon = new int[]{R.drawable.cdo_ic_map, 0};
    private int[] alternativeBusinessCardIcon = new int[]{R.drawable.cdo_ic_business, 0};
    private int[] missedCallCardIcon = new int[]{R.drawable.cdo_ic_missed_call_card, 0};
    private int[] emailCardIcon = new int[]{R.drawable.cdo_ic_email, 0};
    private int[] historyCardIcon = new int[]{R.drawable.cdo_ic_historical_facts, 0};
    private int[] rateBusinessCardIcon = new int[]{R.drawable.cdo_ic_rate, 0};
    private int[] helpUsIdentifyCardIcon = new int[]{R.drawable.cdo_ic_help, 0};
    private int[] searchOnGoogleCardIcon = new int[]{R.drawable.cdo_ic_search, 0};
    private int[] warnYourFriendsCardIcon = new int[]{R.drawable.cdo_ic_warn, 0};
    private int[] favouriteCardIcon = new int[]{R.drawable.cdo_ic_favourite, 0};
    /**
     * The quotes card has no JSON key in loadFromJson or toJson and no setter. Its override slot
     * therefore stays 0, and getQuotesCardIcon always resolves to this default drawable.
     */
    private int[] quotesCardIcon = new int[]{R.drawable.cdo_ic_quotes, 0};
    /**
     * The six contact and messaging actions also start with 0 in the default slot. With no
     * override, or with the default-icons flag on, their getters return 0 rather than a drawable
     * id.
     */
    private int[] callAction = new int[]{0, 0};
    private int[] saveContactAction = new int[]{0, 0};
    private int[] editContactAction = new int[]{0, 0};
    private int[] messageAction = new int[]{0, 0};
    private int[] quickMessageAction = new int[]{0, 0};
    private int[] settingsAction = new int[]{0, 0};
    /**
     * Unlike the other actions, back-to-aftercall has a real default drawable, so it resolves to a
     * drawable even when nothing is configured.
     */
    private int[] backToAftercallAction = new int[]{R.drawable.cdo_ic_badge, 0};

    /**
     * Read only by resolveIconId. It is assigned at the end of the constructor, after JSON
     * parsing.
     */
    private Configs configs;


    public IconCustomizationConfig(Configs configs) {

        // configs must be non-null, since it is dereferenced before the emptiness check. That
        // check treats both null and empty strings as nothing to parse.
        String json = configs.getCustomizationConfig().getIconCustomizationJson();
        AdLogger.logInfo("IconCustomization", json);
        if (!TextUtils.isEmpty(json)) {

            try {
                // Malformed JSON makes the JSONObject constructor throw, which is caught below.
                // Every override slot then stays 0, so all getters fall back to their defaults.
                loadFromJson(new JSONObject(json));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Assigned last. Nothing before this line reads the field, because loadFromJson writes
        // only the override slots.
        this.configs = configs;
    }

    //update all the values
    private void loadFromJson(JSONObject jsonObject) {

        // Each key sits in its own try block. A value that getInt cannot read as an int, such as a
        // non-numeric string, is printed and skipped while the remaining keys are still applied.
        // An absent key leaves its slot untouched.
        try {
            if (jsonObject.has("GreetingsCard")) {
                // Only the override slot at index 1 is written; the default at index 0 cannot be
                // changed from JSON. A value of 0 here means no override, and -1 is passed through
                // by resolveIconId as is.
                greetingsCardIcon[1] = jsonObject.getInt("GreetingsCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("SummaryCard")) {
                summaryCardIcon[1] = jsonObject.getInt("SummaryCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("AddressCard")) {
                addressCardIcon[1] = jsonObject.getInt("AddressCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("AlternativeBusinessCard")) {
                alternativeBusinessCardIcon[1] = jsonObject.getInt("AlternativeBusinessCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("MissedCallCard")) {
                missedCallCardIcon[1] = jsonObject.getInt("MissedCallCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("EmailCard")) {
                emailCardIcon[1] = jsonObject.getInt("EmailCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("HistoryCard")) {
                historyCardIcon[1] = jsonObject.getInt("HistoryCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("RateBusinessCard")) {
                rateBusinessCardIcon[1] = jsonObject.getInt("RateBusinessCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("HelpUsIdentifyCard")) {
                helpUsIdentifyCardIcon[1] = jsonObject.getInt("HelpUsIdentifyCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("SearchOnGoogleCard")) {
                searchOnGoogleCardIcon[1] = jsonObject.getInt("SearchOnGoogleCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("WarnYourFriendsCard")) {
                warnYourFriendsCardIcon[1] = jsonObject.getInt("WarnYourFriendsCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("FavouriteCard")) {
                favouriteCardIcon[1] = jsonObject.getInt("FavouriteCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The action keys follow the same pattern. A value of 0 leaves these actions at their 0
        // default, except back-to-aftercall, which falls back to its drawable.
        try {
            if (jsonObject.has("CallAction")) {
                callAction[1] = jsonObject.getInt("CallAction");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("SaveContactAction")) {
                saveContactAction[1] = jsonObject.getInt("SaveContactAction");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("EditContactAction")) {
                editContactAction[1] = jsonObject.getInt("EditContactAction");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("MessageAction")) {
                messageAction[1] = jsonObject.getInt("MessageAction");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("QuickMessageAction")) {
                quickMessageAction[1] = jsonObject.getInt("QuickMessageAction");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("SettingsAction")) {
                settingsAction[1] = jsonObject.getInt("SettingsAction");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("BackToAftercallAction")) {
                backToAftercallAction[1] = jsonObject.getInt("BackToAftercallAction");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Writes the override slot for each of the 19 keys that loadFromJson reads, including 0 for
     * unset ones, and never the defaults. Feeding the result back through the constructor restores
     * the same overrides. For example, "EmailCard": 0 resolves to the default email drawable
     * again.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("GreetingsCard", greetingsCardIcon[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("SummaryCard", summaryCardIcon[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("AddressCard", addressCardIcon[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("AlternativeBusinessCard", alternativeBusinessCardIcon[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("MissedCallCard", missedCallCardIcon[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("EmailCard", emailCardIcon[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("HistoryCard", historyCardIcon[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("RateBusinessCard", rateBusinessCardIcon[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("HelpUsIdentifyCard", helpUsIdentifyCardIcon[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("SearchOnGoogleCard", searchOnGoogleCardIcon[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("WarnYourFriendsCard", warnYourFriendsCardIcon[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("FavouriteCard", favouriteCardIcon[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("CallAction", callAction[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("SaveContactAction", saveContactAction[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("EditContactAction", editContactAction[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("MessageAction", messageAction[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("QuickMessageAction", quickMessageAction[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("SettingsAction", settingsAction[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("BackToAftercallAction", backToAftercallAction[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Setters write only the override slot. Passing 0 clears a previous override, so the getter
     * returns the default again.
     */
    public void setBackToAftercallAction(int backToAftercallAction) {
        this.backToAftercallAction[1] = backToAftercallAction;
    }

    public void setRateBusinessCardIcon(int rateBusinessCardIcon) {
        this.rateBusinessCardIcon[1] = rateBusinessCardIcon;
    }

    /**
     * Getters return the resolved id, never the raw pair, so callers see an override, a default, 0
     * or -1.
     */
    public int getGreetingsCardIcon() {
        return resolveIconId(greetingsCardIcon);
    }

    public int getMissedCallCardIcon() {
        return resolveIconId(missedCallCardIcon);
    }

    public void setEmailCardIcon(int emailCardIcon) {
        this.emailCardIcon[1] = emailCardIcon;
    }

    public void setEditContactAction(int editContactAction) {
        this.editContactAction[1] = editContactAction;
    }

    public void setMissedCallCardIcon(int missedCardIcon) {
        this.missedCallCardIcon[1] = missedCardIcon;
    }

    public int getSaveContactAction() {
        return resolveIconId(saveContactAction);
    }

    public void setAlternativeBusinessCardIcon(int alternativeBusinessCardIcon) {
        this.alternativeBusinessCardIcon[1] = alternativeBusinessCardIcon;
    }

    public void setWarnYourFriendsCardIcon(int warnYourFriendsCardIcon) {
        this.warnYourFriendsCardIcon[1] = warnYourFriendsCardIcon;
    }

    public int getHistoryCardIcon() {
        return resolveIconId(historyCardIcon);
    }

    public int getRateBusinessCardIcon() {
        return resolveIconId(rateBusinessCardIcon);
    }

    public void setGreetingsCardIcon(int greetingsCardIcon) {
        this.greetingsCardIcon[1] = greetingsCardIcon;
    }

    public void setHistoryCardIcon(int callHistoryCardIcon) {
        this.historyCardIcon[1] = callHistoryCardIcon;
    }

    public void setSummaryCardIcon(int summaryCardIcon) {
        this.summaryCardIcon[1] = summaryCardIcon;
    }

    public int getQuotesCardIcon() {
        return resolveIconId(quotesCardIcon);
    }

    public void setCallAction(int callAction) {
        this.callAction[1] = callAction;
    }

    public int getBackToAftercallAction() {
        return resolveIconId(backToAftercallAction);
    }

    public int getQuickMessageAction() {
        return resolveIconId(quickMessageAction);
    }

    public void setHelpUsIdentifyCardIcon(int helpUsIdentifyCardIcon) {
        this.helpUsIdentifyCardIcon[1] = helpUsIdentifyCardIcon;
    }

    public void setQuickMessageAction(int quickMessageAction) {
        this.quickMessageAction[1] = quickMessageAction;
    }

    public int getEmailCardIcon() {
        return resolveIconId(emailCardIcon);
    }

    public int getEditContactAction() {
        return resolveIconId(editContactAction);
    }

    public int getMessageAction() {
        return resolveIconId(messageAction);
    }

    public void setSettingsAction(int settingsAction) {
        this.settingsAction[1] = settingsAction;
    }

    public int getAlternativeBusinessCardIcon() {
        return resolveIconId(alternativeBusinessCardIcon);
    }

    public int getSettingsAction() {
        return resolveIconId(settingsAction);
    }

    public void setMessageAction(int messageAction) {
        this.messageAction[1] = messageAction;
    }

    public void setSearchOnGoogleCardIcon(int searchOnGoogleCardIcon) {
        this.searchOnGoogleCardIcon[1] = searchOnGoogleCardIcon;
    }

    public int getFavouriteCardIcon() {
        return resolveIconId(favouriteCardIcon);
    }

    public int getHelpUsIdentifyCardIcon() {
        return resolveIconId(helpUsIdentifyCardIcon);
    }

    public int getSearchOnGoogleCardIcon() {
        return resolveIconId(searchOnGoogleCardIcon);
    }

    public void setSaveContactAction(int saveContactAction) {
        this.saveContactAction[1] = saveContactAction;
    }

    public int getCallAction() {

        return resolveIconId(callAction);
    }

    /**
     * When the feature config asks for default icons, the default slot wins and any override is
     * ignored. Otherwise a nonzero override wins, else the default. For {D, 0} the result is D,
     * for {D, 7} it is 7, and for {D, -1} it is -1, the same value the general override branch
     * would return.
     */
    public int resolveIconId(int[] icon) {
        // The configuration is queried on every lookup rather than the flag being cached at
        // construction, so each getter call asks getFeatureConfig again.
        if (configs.getFeatureConfig().useDefaultIcons()) {
            return icon[0];
        } else {
            if (icon[1] != 0) {
                if (icon[1] == -1) {
                    return -1;
                } else {
                    return icon[1];
                }
            } else {
                return icon[0];
            }
        }
    }

    public void setAddressCardIcon(int addressCardIcon) {
        this.addressCardIcon[1] = addressCardIcon;
    }

    public int getAddressCardIcon() {
        return resolveIconId(addressCardIcon);
    }

    public int getWarnYourFriendsCardIcon() {
        return resolveIconId(warnYourFriendsCardIcon);
    }

    public int getSummaryCardIcon() {
        return resolveIconId(summaryCardIcon);
    }
}
