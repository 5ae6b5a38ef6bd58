/*
 * Gathers demographic data and a location for the device's phone numbers through the
 * CalldoradoApplication instance and the com.calldorado.ad.UOH class. Per-number records come from
 * getContactInfo. mergeContactInfo calls it for each number in a comma-separated list and stores
 * one combined record under the key "allInOne". getAllInOneValue later reads that key back, so it
 * sees merged data only after a merge has run. getLastKnownLocation gives a location only while
 * the location setting in SettingsHandler is on, and parseDate turns a yyyy-MM-dd birth date into
 * a Calendar.
 */
package ads;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.calldorado.CalldoradoApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ContactInfoHelper {


    /**
     * Never returns null: when B() is null or has no record for the number, a new empty
     * UserDemographics is returned, so callers can read its fields without null checks.
     */
    public static UserDemographics getContactInfo(Context context, String phoneNumber){
        UserDemographics contactInfoModel = new UserDemographics();

        if (CalldoradoApplication.H(context).B() != null){
            UserDemographics tempContactInfoModel = CalldoradoApplication.H(context).B().AQ6(phoneNumber);


            if (tempContactInfoModel != null) {
                contactInfoModel = tempContactInfoModel;
            }
        }
        return contactInfoModel;
    }

    @Nullable
    public static Location getLastKnownLocation(Context context){
        Location loc = null;
        // The result is null when the setting is off, and also when a() is still null after n()
        // has been called with the application context.
        if(SettingsHandler.getInstance(context).isYourLocationEnabled()) {
            com.calldorado.ad.UOH.n(context.getApplicationContext());
            if (com.calldorado.ad.UOH.a() != null) {

                loc = new Location("");
                loc.setLatitude(com.calldorado.ad.UOH.a().getLatitude());
                loc.setLongitude(com.calldorado.ad.UOH.a().getLongitude());
                // Accuracy is a fixed 100 meters, the unit Location uses, and is not taken from
                // the source.
                loc.setAccuracy(100);
            }
            return loc;
        }else{
            return null;
        }

    }

    // Fills the empty fields of the first number's info with values from the following numbers
    // and stores the result under "allInOne".
    public static void mergeContactInfo(Context context){
        // The numbers arrive as one comma-separated string, and each lookup below splits it again.
        String listOfNumbers = CalldoradoApplication.H(context).u().a().O();
        if (listOfNumbers != null && listOfNumbers.split(",") != null && !TextUtils.isEmpty(listOfNumbers)){
            UserDemographics resultInfoModel = getContactInfo(context, listOfNumbers.split(",")[0] );

            // Merge rule: each field keeps the first non-empty value in list order. For "A,B,C",
            // where A and B have no gender and C has "f", the result's gender becomes "f"; a value
            // already present on A is never overwritten.
            for (int i = 1; i <listOfNumbers.split(",").length; i++ ) {
                UserDemographics newInfoModel = getContactInfo(context, listOfNumbers.split(",")[i]);
                    if (TextUtils.isEmpty(resultInfoModel.age)){
                        resultInfoModel.age = newInfoModel.age;
                    }
                    if (TextUtils.isEmpty(resultInfoModel.ageGroup)){
                        resultInfoModel.ageGroup = newInfoModel.ageGroup;
                    }
                    if (TextUtils.isEmpty(resultInfoModel.birthDate)){
                        resultInfoModel.birthDate = newInfoModel.birthDate;
                    }
                    if (TextUtils.isEmpty(resultInfoModel.gender)){
                        resultInfoModel.gender = newInfoModel.gender;
                    }
                    if (TextUtils.isEmpty(resultInfoModel.education)){
                        resultInfoModel.education = newInfoModel.education;
                    }
                    if (TextUtils.isEmpty(resultInfoModel.maritalStatus)){
                        resultInfoModel.maritalStatus = newInfoModel.maritalStatus;
                    }
                    if (TextUtils.isEmpty(resultInfoModel.maritalProbability)){
                        resultInfoModel.maritalProbability = newInfoModel.maritalProbability;
                    }
                    if (TextUtils.isEmpty(resultInfoModel.parentalStatus)){
                        resultInfoModel.parentalStatus = newInfoModel.parentalStatus;
                    }
                    if (TextUtils.isEmpty(resultInfoModel.parentalProbability)) {
                        resultInfoModel.parentalProbability = newInfoModel.parentalProbability;
                    }
                    if (TextUtils.isEmpty(resultInfoModel.householdIncome)) {
                        resultInfoModel.householdIncome = newInfoModel.householdIncome;
                    }
                    if (TextUtils.isEmpty(resultInfoModel.employmentStatus)) {
                        resultInfoModel.employmentStatus = newInfoModel.employmentStatus;
                    }
                    if (TextUtils.isEmpty(resultInfoModel.employmentProbability)) {
                        resultInfoModel.employmentProbability = newInfoModel.employmentProbability;
                    }
                    if (TextUtils.isEmpty(resultInfoModel.city)) {
                       resultInfoModel.city = newInfoModel.city;
                    }
                    if (TextUtils.isEmpty(resultInfoModel.state)) {
                        resultInfoModel.state = newInfoModel.state;
                    }
                    if (TextUtils.isEmpty(resultInfoModel.country)) {
                       resultInfoModel.country = newInfoModel.country;
                    }
                    if (TextUtils.isEmpty(resultInfoModel.postalCode)) {
                        resultInfoModel.postalCode = newInfoModel.postalCode;
                    }
                    if (TextUtils.isEmpty(resultInfoModel.areaCode)) {
                        resultInfoModel.areaCode = newInfoModel.areaCode;
                    }
                    if (TextUtils.isEmpty(resultInfoModel.region)) {
                        resultInfoModel.region = newInfoModel.region;
                    }
                    if (TextUtils.isEmpty(resultInfoModel.interests)) {
                        resultInfoModel.interests = newInfoModel.interests;
                    }
                }


            // The merged record is stored under "allInOne", where getAllInOneValue reads it.
            CalldoradoApplication.H(context).B().AQ6(resultInfoModel, "allInOne");
        }else{
            // A null or empty number list stores null under the same key.
            CalldoradoApplication.H(context).B().AQ6(null, "allInOne");
        }
    }

    @Nullable
    public static String getAllInOneValue(Context context){

        // Only the interests field of the merged record is returned; the other merged fields are
        // not read here.
        UserDemographics merged = CalldoradoApplication.H(context).B().AQ6("allInOne");
        if (merged != null)
            return merged.interests;
        else
            return null;
    }
    public static Calendar parseDate(String birthDate){
        Calendar calendar = null;
        if (birthDate != null){
            // SimpleDateFormat is lenient by default, so out-of-range parts roll over:
            // "2020-13-01" parses as 1 January 2021. Text after the date is ignored, so
            // "1990-05-17T10:00" still parses.
            SimpleDateFormat formatter = new SimpleDateFormat(("yyyy-MM-dd"), Locale.US);
           try {
               Date date = formatter.parse(birthDate);

               // "1990-05-17" gives midnight of 17 May 1990 in the default time zone.
               calendar = Calendar.getInstance();
               calendar.setTime(date);
           } catch (ParseException e) {
               e.printStackTrace();
           }
        }

        return calendar;
    }

    public static void prepare(Context context) {
    }
}
