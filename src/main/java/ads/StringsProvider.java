/*
 * Supplies user-facing text for the current language. getStrings takes the configured language or,
 * when none is set, the default Locale, and rewrites Spanish, Chinese and Portuguese to a
 * region-qualified key. It then looks that key up in a fixed, unmodifiable map holding one
 * LocalizedStrings instance per code, falling back to the English entry. LocalizedStrings holds
 * every text as a public field with an English initial value. Each map entry is created once when
 * the class loads, and the same object is returned on every call for that language.
 */
package ads;

import android.content.Context;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class StringsProvider {
    /**
     * Abstract, so only subclasses are instantiated. Every field is public and non-final with an
     * English initializer, so a subclass keeps the English text for any field it does not assign.
     * Because getStrings hands out the shared instance kept in the map, writing a field changes
     * that text for every later caller of the same language.
     */
    public abstract static class LocalizedStrings {

        /**
         * Fields are read by name, so their declaration order carries no meaning. Renaming one
         * breaks any code that reads it.
         */
        public String darkModeTitle = "Dark mode";
        public String darkModeDescription = "Switch between dark and light modes for the call information screen.";
        /**
         * searchingLabel and searchingEllipsisLabel hold the same text, as do the four cancel
         * fields and the repeated missed call, no answer and save fields. They stay separate so
         * each can receive its own translation.
         */
        public String searchingLabel = "Searching...";
        public String deleteSuccessMessage = "Deletion of data succeeded!";
        public String deleteFailedMessage = "Deletion of data failed. Try again later";
        public String appPreferencesMessage = "We have used your app preferences to give you better performance";
        public String twoAppsMessage = "You have two apps running call information. The other app has priority";
        public String settingsUpdatedMessage = "The settings have been updated to give you better performance";
        public String eulaRequiredMessage = "This setting requires acceptance of EULA";
        public String missingPermissionTitle = "Missing Permission";
        /**
         * Two pairs of ### wrap the two phrases. The markers are part of the stored text, and this
         * class neither strips nor replaces them.
         */
        public String acceptPolicyMessage = "Please accept our ###Privacy Policy### and ###End User License Agreement###";
        public String leaveLabel = "Leave";
        public String cancelLabel = "Cancel";
        public String thisCallLabel = "This call";
        public String acceptLabel = "I accept";
        /**
         * Contains the literal lowercase app_name rather than the #APP_NAME marker used in later
         * fields. The two spellings are different texts, so a replacement that searches for one
         * leaves the other untouched.
         */
        public String policyUpdatedMessage = "The app_name has been updated – please accept updated Privacy Policy and EULA.";
        public String reminderLabel = "Reminder";
        public String calendarLabel = "Calendar";
        public String cancelAction = "Cancel";
        public String durationLabel = "Duration";
        public String messagesLabel = "Messages";
        public String noTitleLabel = "No title";
        public String saveLabel = "Save";
        public String sendMailLabel = "Send Mail";
        public String todayLabel = "Today";
        public String tomorrowLabel = "Tomorrow";
        public String webLabel = "Web";
        public String writePersonalMessageHint = "Write personal message";
        public String remindMeAboutLabel = "Remind me about";
        /**
         * callStartedLabel ends at the colon, while callEndedLabel ends with a colon and a space.
         * The same time appended to each therefore reads as "Call Started:12:00" and "Call Ended:
         * 12:00".
         */
        public String callStartedLabel = "Call Started:";
        public String callDurationLabel = "Call Duration:";
        public String cantTalkNowMessage = "Sorry, I can't talk right now";
        public String canICallLaterMessage = "Can I call you later?";
        public String onMyWayMessage = "I'm on my way";
        public String messageSentMessage = "Message sent";
        public String searchNumberLabel = "Search Number";
        public String recentLabel = "Recent";
        public String createReminderLabel = "Create new reminder";
        public String quoteOfDayLabel = "Quote of the day";
        public String privateNumberLabel = "Private number";
        public String callEndedLabel = "Call Ended: ";
        public String incomingCallLabel = "Incoming call";
        public String yourLocationLabel = "Your location";
        public String adPersonalizationLabel = "Ad personalization";
        public String settingsCallLabel = "Settings - Call";
        public String settingsAppearanceLabel = "Settings - Appearance";
        public String missedCallLabel = "Missed call";
        public String completedCallLabel = "Completed call";
        public String noAnswerLabel = "No answer";
        public String identifyCallersDescription = "Identify callers - even the ones not in your contact list.";
        public String versionLabel = "Version";
        public String realTimeInfoLabel = "Real-time call info";
        public String aftercallRequirementMessage = "Aftercall can only be active with at least one other aftercall feature activated.";
        public String aftercallPermissionsMessage = "In order to enable aftercall functions all permissions must be granted. Do you wish to change permissions settings?";
        public String overlayPermissionMessage = "In order to use the free aftercall feature, we must ask for the overlay permission. After enabling the permission just press back";
        public String freeAftercallLabel = "Free aftercall";
        public String cannotCallNumberMessage = "Can't call this number";
        /**
         * These hints, and several replies below, contain curly quotation marks, apostrophes or an
         * ellipsis character. They compile as shown only if javac reads this file with the
         * encoding it is saved in.
         */
        public String autostartHintMessage = "One last thing! Please scroll down to this app and enable “Autostart” in settings, for the app to run perfectly.";
        public String startupAppsHintMessage = "One last thing! Please scroll down to this app and enable “Startup apps” in settings, for the app to run perfectly.";
        public String autoLaunchHintMessage = "One last thing! Please scroll down to this app and enable “Auto Launch” in settings, for the app to run perfectly.";
        public String protectedAppsHintMessage = "One last thing! Please add this app to “Protected apps” in setting, for the app to run perfectly.";
        /**
         * #APP_NAME appears here and in the setup and settings warnings that follow, and this
         * class leaves the marker in place.
         */
        public String getMostOutOfMessage = "Get the most out of #APP_NAME";
        public String completeSetupDescription = "By completing the setup, #APP_NAME can  identify calls and help protect you from phone spam.";
        public String incompleteSetupWarning = "If you do not complete the setup, #APP_NAME cannot help you identify spam callers.";
        public String completeSetupLabel = "Complete Setup";
        public String incompleteSetupSpamWarning = "#APP_NAME cannot identify and help protect you from spam callers if you do not complete the setup of the app.";
        public String activateLabel = "Activate";
        public String enableSettingsWarning = "#APP_NAME cannot identify and help protect you from spam callers if you do not enable the settings.";
        public String enableSettingsDescription = "By enabling the settings, #APP_NAME can  identify calls and help protect you from phone spam.";
        public String enableSettingsIncompleteWarning = "If you do not enable the settings, #APP_NAME cannot help you identify spam callers.";
        public String callLogPermissionDescription = "By allowing this permission the app will have access to your phone's Call Log in order to identify numbers.";
        public String callLogLabel = "Call Log";
        public String proceedLabel = "Proceed";
        public String licensesLabel = "Licenses";
        public String doNotSellLabel = "Do not sell my data";
        public String limitSensitiveDataLabel = "Limit use of sensitive data";
        public String useSensitiveDataLabel = "Use of sensitive data";
        public String addCallerToContactsLabel = "Add caller to your contacts";
        public String goodMorningMessage = "Good morning";
        public String goodAfternoonMessage = "Good afternoon";
        public String goodEveningMessage = "Good evening";
        /**
         * XX:XX and YY:YY are literal marker text standing in place of the two times, and this
         * class stores them unchanged.
         */
        public String sunTimesMessage = "Today, the sun rises at XX:XX and sets at YY:YY";
        public String summaryLabel = "Summary";
        public String lastCallLabel = "Last call";
        public String editContactLabel = "Edit contact";
        public String alternativeBusinessLabel = "Alternative business";
        /**
         * Each of the seven call and minute prefixes contains xxx and ends with a colon and a
         * space. A number appended directly follows the space, as in "Minutes called with xxx
         * today: 5".
         */
        public String callsTodayPrefix = "Number of calls with xxx today: ";
        public String callsWeekPrefix = "Number of calls with xxx this week: ";
        public String callsMonthPrefix = "Number of calls with xxx this month: ";
        public String minutesTodayPrefix = "Minutes called with xxx today: ";
        public String minutesWeekPrefix = "Minutes called with xxx this week: ";
        public String minutesMonthPrefix = "Minutes called with xxx this month: ";
        public String minutesTotalPrefix = "Minutes called with xxx total: ";
        public String appNotApprovedTitle = "App not approved for Calldorado Release";
        public String appNotApprovedMessage = "This app has not yet been approved for release with Calldorado, please submit an APK on My Calldorado for review. You can still continue to test your app.";
        public String spamCallerLabel = "Spam caller";
        public String spamCallerUpper = "SPAM caller";
        public String searchResultLabel = "Search result";
        public String unknownContactLabel = "Unknown contact";
        public String setReminderLabel = "Set a reminder";
        public String getRidOfAdsLabel = "Get rid of ads";
        public String searchOnGoogleLabel = "Search on Google";
        public String warnFriendsLabel = "Warn your friends";
        public String unansweredCallLabel = "Unanswered call";
        public String alternativesLabel = "Alternatives";
        public String detailsLabel = "Details";
        public String identifyContactLabel = "Identify contact";
        public String enterNameHint = "Enter name";
        /**
         * callBackLabel holds one ### marker and spamShareMessage holds another, both kept
         * verbatim.
         */
        public String callBackLabel = "Call back ###";
        public String avoidSpamCallsTitle = "Avoid Spam Calls";
        /**
         * The \n\n escapes put a blank line between the two paragraphs. This text and
         * contactShareMessage both end with a colon and a space, so appended text follows on the
         * same line.
         */
        public String spamShareMessage = "Hi I just wanted to let you know that I am receiving spam calls from this number: ### \n\nIf you want to receive spam alerts, download this app with caller ID: ";
        public String contactShareMessage = "Hi, i want to share this contact with you. Click on the attachment to save the contact.\n\nDownload CIA to identify unknown numbers: ";
        public String blockContactConfirm = "Are you sure you want to block this contact?";
        public String undoLabel = "Undo";
        public String numberBlockedMessage = "The number is blocked";
        public String numberUnblockedMessage = "The number is unblocked";
        public String customMessageDeletedMessage = "Your custom message has been deleted.";
        public String pickTimeLabel = "Pick a time";
        public String fiveMinutesLabel = "5 minutes";
        public String thirtyMinutesLabel = "30 minutes";
        public String oneHourLabel = "1 hour";
        public String customTimeLabel = "Custom time";
        public String callLaterReply = "Can’t talk right now, I’ll call you later";
        public String textMeReply = "Can’t talk right now, text me";
        public String onMyWayReply = "On my way…";
        public String customMessageLabel = "Custom message";
        public String smsLabel = "SMS";
        public String dismissLabel = "Dismiss";
        public String readMoreLabel = "Read more";
        public String privateNumberEllipsis = "Private number...";
        public String searchingEllipsisLabel = "Searching...";
        /**
         * The one-minute wait is fixed text in the string, not derived from any value.
         */
        public String searchLimitMessage = "Search limit reached, please try again after 1 minute";
        public String noAnswerShortLabel = "No answer";
        public String saveButtonLabel = "Save";
        public String missedCallShortLabel = "Missed call";
        public String contactSavedMessage = "Contact saved";
        public String sendLabel = "Send";
        public String writeReviewOptionalLabel = "Write a review (optional)";
        public String writeReviewLabel = "Write a review";
        public String rateCompanyLabel = "Rate this company";
        /**
         * %s is a java.util.Formatter specifier, so String.format with one argument fills it.
         * Shown as plain text, the %s appears as written.
         */
        public String welcomeMessage = "Welcome to %s";
        public String blockLabel = "Block";
        public String helpIdentifyNumberMessage = "Help others identify this number";
        public String shareExperienceLabel = "Share your experience";
        public String thanksForHelpingMessage = "Thanks for helping out!";
        public String submitLabel = "Submit";
        public String goToAppLabel = "Go to app";
        public String overlayPermissionTitle = "Overlay Permission";
        public String okayLabel = "Okay";
        public String cancelDialogLabel = "Cancel";
        public String neverAskAgainLabel = "Never ask again";
        public String callBlockingTitle = "Call Blocking";
        public String manageBlockedLabel = "Manage blocked numbers";
        public String callLogTabLabel = "Call log";
        public String whatToBlockLabel = "What to block";
        public String howToBlockLabel = "How to block";
        public String myBlockedNumbersLabel = "My blocked numbers";
        public String hiddenNumbersLabel = "Hidden numbers";
        public String internationalNumbersLabel = "International numbers";
        public String addManuallyLabel = "Add manually";
        public String unknownShowingCallersLabel = "Callers that show their numbers as unknown";
        public String differentPrefixCallersLabel = "Callers with a country prefix different from your own number";
        public String myListLabel = "My list";
        public String myContactsLabel = "My contacts";
        public String blockPrefixLabel = "Block prefix";
        public String blockNumbersStartLabel = "Block numbers that start with:";
        public String enterPrefixHint = "Enter prefix";
        public String blockNumberLabel = "Block number";
        public String enterNumberHint = "Enter number";
        public String pleaseWaitMessage = "Please wait...";
        public String prefixLabel = "Prefix";
        public String manualLabel = "Manual";
        public String contactLabel = "Contact";
        public String filterCountryHint = "Filter country name or code";
        public String sendingSmsMessage = "Sending sms...";
        /**
         * smsFailedMessage and callConfirmPrefix end in a space with no closing punctuation, ready
         * for error text or a number to be appended. callConfirmPrefix has no question mark.
         */
        public String smsFailedMessage = "Failed to send SMS. Error: ";
        public String favouriteLabel = "Favourite";
        public String callConfirmPrefix = "Do you want to call ";
        public String deleteDataTitle = "Delete your data & content";
        public String dataSharingDisabledMessage = "Your personal data sharing is disabled.";
        public String sensitiveDataLimitedMessage = "Use of your sensitive data has been limited";
        public String sensitiveDataEnabledMessage = "Use of your sensitive data has been enabled";
        public String deleteDataConfirmMessage = "Are you sure? If you proceed all data & content will be deleted. We will no longer be able to provide you with our services, to be able to continue using the app you would need to reoptin.";
        public String disableSharingMessage = "By disabling to share your personal info you are restricting some of this app's free services and content.";
        public String limitSensitiveDataMessage = "By limiting use of sensitive data you are restricting some of the app's free services and content. \n\nYou can change your location settings to your preference.";
        public String enableSensitiveDataTitle = "Enable use of sensitive data?";
        public String locationFeatureMessage = "To use the app’s location feature, both access to sensitive data needs to be enabled and precise location needs to be allowed all the time.";
        public String customizeAdTitle = "Customize Ad Personalization?";
        public String customizeAdMessage = "By continuing you can customize your preferences for personalized ads.";
        /**
         * The five action words are upper case, while acceptAction below is lower case, so text
         * displayed as given shows exactly this casing.
         */
        public String deleteAction = "DELETE";
        public String disableAction = "DISABLE";
        public String limitAction = "LIMIT";
        public String enableAction = "ENABLE";
        public String continueAction = "CONTINUE";
        public String acceptAction = "accept";
        public String appIconLabel = "Application icon";
        public String callBackLastCallerLabel = "Call back to last caller";
        public String callInfoAfterUnknownDescription = "Call information after a call from a number not in your contact list with multiple options to handle contact information";
        public String adPersonalizationTitle = "Ad personalization";
        /**
         * featureDismissMessage, like limitSensitiveDataMessage, separates paragraphs with \n\n.
         * disableCallInfoMessage uses a single \n after its question.
         */
        public String featureDismissMessage = "This great feature will show you information on a caller not in your contact list. You will also have many options to easily handle the contact information. \n\nDismissing this great feature will stop you from seeing this useful information.";
        public String proceedAction = "Proceed";
        public String keepItLabel = "Keep it";
        public String disableCallInfoMessage = "Are you sure? \nYou will not be able to see any to see any call information.";
        public String callInfoFeatureMessage = "This great feature gives you information on anybody who calls and helps you avoid spam callers.";
        public String settingsLabel = "Settings";
        public String alwaysShowCallInfoLabel = "Always show call information";
        public String callInfoSettingsLabel = "Call information settings";
        public String missedCallTitle = "Missed call";
        public String missedCallInfoDescription = "Call information after a missed call with multiple options to handle contact information.";
        public String completedCallTitle = "Completed call";
        public String completedCallInfoDescription = "Call information after a call is completed with multiple options to handle contact information.";
        public String noAnswerTitle = "No answer";
        public String noAnswerInfoDescription = "Call information after an unanswered call with multiple options to handle contact information.";
        public String unknownCallerLabel = "Unknown caller";
        public String extrasLabel = "Extras";
        public String showCallInfoContactsLabel = "Show call info for contacts";
        public String showRemindersLabel = "Show reminders in notifications";
        public String otherLabel = "Other";
        public String deleteDataLabel = "Delete your data & content";
        public String customizeAdPrompt = "Customize Ad Personalization?";
        public String customizeAdDescription = "By continuing you can customize your preferences for personalized ads.";
        public String cancelOptionLabel = "Cancel";
        public String continueLabel = "Continue";
        public String aboutLabel = "About";
        public String usagePrivacyTermsLabel = "Read the usage and privacy terms";
        public String licenseListLabel = "Licenses";
        public String reportIssuesLabel = "Report issues";
        public String emailIssueLabel = "Email issue";
        public String emailIssueDescription = "By continuing you will be guided to your mail, in which a data file will be attached.";
        public String crashDataDescription = "The file contains crash data related to the issue in your application. The data collected is only used to inform us of the crashes in your application in order for our developers to analyze reasons for the error and fix any issues in future updates.The file does not in any way identify users or collect any personal information and will only be used to solve the reported issue.";
        public String crashReportConsentMessage = "By proceeding you confirm that you agree for this service to have unrestricted rights to collect crash reporting data for the above-mentioned purposes.";
        public String appearanceLabel = "Appearance";
        public String microphoneMutedLabel = "Microphone muted";
        public String microphoneUnmutedLabel = "Microphone unmuted";
        public String ringtoneMutedLabel = "Ringtone muted";
        public String ringtoneUnmutedLabel = "Ringtone unmuted";
        public String newFeatureLabel = "New feature";
        public String darkModeAvailableMessage = "Dark mode is now available.";
        public String tryItLabel = "Try it!";
        public String seeCallInfoLabel = "See call information";
        public String enableFutureCallInfoMessage = "Enable call information for future calls";
        public String enableLabel = "Enable";
        /**
         * The two update messages share the same opening sentences but are separate fields, so one
         * can change without the other.
         */
        public String termsUpdatedMessage = "Dear valued user. The app has recently been updated, and as we want to continue to serve you with a safe and useful product, we encourage you to read the most recent terms and conditions. Do you accept these conditions?";
        public String featuresUpdatedMessage = "Dear valued user. The app has recently been updated, with added features like news and weather cards on this call information screen.";
        public String appUpdatedTitle = "App Updated";
        public String acceptYesLabel = "Yes - Accept";
        /**
         * A new text is added as another public field with an English initializer, which every
         * subclass inherits until it assigns its own.
         */
        public String readMoreButtonLabel = "Read More";
    }

    /**
     * Built as an anonymous HashMap subclass whose instance initializer runs the put calls, then
     * wrapped with Collections.unmodifiableMap. After class loading, any put or remove through
     * this field throws UnsupportedOperationException. Every listed LocalizedStrings subclass is
     * constructed at that point, one instance per key, whether or not its language is ever
     * requested.
     */
    private static final Map<String, LocalizedStrings> stringsByLanguage = Collections.unmodifiableMap(new HashMap<String, LocalizedStrings>() {
        // HashMap is Serializable, and an anonymous subclass of it declares its own
        // serialVersionUID to satisfy the serialization lint check.
        private static final long serialVersionUID = 4010297242206593546L;

        {
        // Most keys are bare language codes, matched against Locale.getLanguage() or the
        // configured code. Keys with -r and a region are reached only through the switch in
        // getStrings, or by a configured value spelled exactly that way.
        put("ar", new ArabicStrings());
        put("cs", new CzechStrings());
        put("da", new DanishStrings());
        put("de", new GermanStrings());
        put("el", new GreekStrings());
        put("en", new EnglishStrings());
        // Spanish has two entries and no plain es key. The switch in getStrings rewrites every es
        // to one of these two, since a bare es would otherwise fall back to English.
        put("es-rES", new SpanishSpainStrings());
        put("es-rLA", new SpanishStrings());
        put("fi", new FinnishStrings());
        put("fr", new FrenchStrings());
        // iw and in are the older codes that java.util.Locale has long returned from getLanguage()
        // for Hebrew and Indonesian, so these keys match what the default Locale reports.
        put("iw", new HebrewStrings());
        put("hi", new HindiStrings());
        put("hu", new HungarianStrings());
        put("in", new IndonesianStrings());
        put("it", new ItalianStrings());
        put("ja", new JapaneseStrings());
        put("ko", new KoreanStrings());
        put("nb", new NorwegianStrings());
        put("nl", new DutchStrings());
        put("pl", new PolishStrings());
        put("pt-rBR", new PortugueseBrStrings());
        put("pt-rPT", new PortuguesePtStrings());
        put("ro", new RomanianStrings());
        put("ru", new RussianStrings());
        put("sk", new SlovakStrings());
        put("sl", new SlovenianStrings());
        put("sv", new SwedishStrings());
        put("th", new ThaiStrings());
        // fil has three letters, the form getLanguage() uses for Filipino, so it matches without
        // any rewriting.
        put("fil", new FilipinoStrings());
        put("tr", new TurkishStrings());
        put("uk", new UkrainianStrings());
        put("vi", new VietnameseStrings());
        put("ms", new MalayStrings());
        // Like Spanish and Portuguese, Chinese has only region-qualified keys, so the switch must
        // rewrite zh before the lookup.
        put("zh-rCN", new ChineseSimplifiedStrings());
        put("zh-rTW", new ChineseTraditionalStrings());
        }
    });



    /**
     * Returns the shared LocalizedStrings for the configured or device language. Any code without
     * an entry falls back to en, so the result is non-null while that entry exists. For example, a
     * configured "de" returns the German entry, and "et", which has no key, returns the English
     * one.
     */
    public static LocalizedStrings getStrings(Context context) {
        Configs configs = CalldoradoApplication.H(context).u();
        String language = "";
        String country = "";

        // A configured language overrides the device locale and leaves country empty. A configured
        // es, zh or pt therefore always resolves to es-rLA, zh-rCN or pt-rBR, and only the device
        // path supplies a country.
        if (configs.l().e0() == null) {
            // Language and country are both read from Locale.getDefault() on each call rather than
            // cached here.
            language = Locale.getDefault().getLanguage();
            country = Locale.getDefault().getCountry();
        } else {
            language = configs.l().e0();
        }

        // Only the three languages whose keys carry a region are rewritten. Any other code,
        // including one already region-qualified such as es-rES, passes through unchanged.
        switch (language) {
            case "es": {
                // Only the country ES selects the Spain entry. Every other country, an empty one
                // included, gets es-rLA, as with es and MX.
                if ("ES".equalsIgnoreCase(country))
                    language = "es-rES";
                else
                    language = "es-rLA";
                break;
            }
            case "zh":
                // Only TW selects zh-rTW. HK, for instance, or an empty country gets zh-rCN.
                if ("TW".equalsIgnoreCase(country))
                    language = "zh-rTW";
                else
                    language = "zh-rCN";
                break;
            case "pt":
                // Only PT selects pt-rPT. BR and every other country, empty included, get pt-rBR.
                if ("PT".equalsIgnoreCase(country))
                    language = "pt-rPT";
                else
                    language = "pt-rBR";
                break;
            default:
                break;
        }

        // A code with no key, such as an empty configured string or "et", falls back to en. The
        // map never changes after loading, so the containsKey check and the get always agree.
        if (stringsByLanguage.containsKey(language))
            return stringsByLanguage.get(language);
        else
            return stringsByLanguage.get("en");
    }
}
