/*
 * Builds ad loaders from an ad profile by matching its provider string. The static createLoader
 * needs no instance and returns interstitial loaders for two providers, while createAdLoader uses
 * the context and profile stored at construction and covers banner and native loaders for more
 * providers. For DFP and Facebook, createAdLoader first checks that an SDK class can be loaded,
 * then compares the SDK version with a fixed expected version. That version comes from a bundled
 * properties resource or from reflection, and a mismatch is only logged, so the loader is still
 * built. Unknown providers yield null.
 */
package ads;

import android.content.Context;

import com.calldorado.ad.data_models.AdProfileModel;

import java.io.IOException;
import java.util.Properties;

public class AdLoaderFactory
{
    private static final String TAG = "Ral";
    private AdProfileModel adProfile;
    private Context context;

    /**
     * Both arguments are stored as given; a null profile makes createAdLoader return null.
     */
    public AdLoaderFactory(Context context, AdProfileModel adProfile)
    {
        this.context = context;
        this.adProfile = adProfile;
    }

    /**
     * The provider is matched ignoring case, so "DFP" and "dfp" both pick the DFP interstitial;
     * any other provider, including null, returns null. No class or version check is made here,
     * and the profile itself must be non-null because getProvider is called on it.
     */
    public static InterstitialAdLoader createLoader(final Context context, AdProfileModel adProfileModel, final AdEventListener adEventListener)
    {
        InterstitialAdLoader adLoader2 = null;
        final String provider = adProfileModel.getProvider();

        if ("dfp".equalsIgnoreCase(provider))
        {
            adLoader2 = new DfpInterstitial(context, adProfileModel, adEventListener);

        } else if ("facebook".equalsIgnoreCase(provider))
        {
            adLoader2 = new FacebookLoader(context, adProfileModel,
                    adEventListener);

        }

        return adLoader2;
    }

    /**
     * Returns true only when the installed SDK version equals the expected one: code 0 checks DFP,
     * code 1 checks Facebook, and any other code counts as a mismatch. The result only drives
     * warnings in createAdLoader.
     */
    private boolean checkProviderVersion(int adProviderCode)
    {
        boolean same = true;
        switch (adProviderCode)
        {
            // DFP
            case 0:
                String dfpVersion = readDfpVersion();
                if (dfpVersion != null)
                {
                    // This is an exact, case-insensitive match, so a resource reporting 22.2.0
                    // fails and both versions are logged.
                    if (!"22.1.0".equalsIgnoreCase(dfpVersion))
                    {
                        same = false;
                        DebugLog.logWarning(TAG, "DFP google "
                                + "version for Calldorado does not match. Used version is:"
                                + dfpVersion + " Calldorado needs:" + "22.1.0");
                    }
                } else
                {
                    // A version that could not be read counts as a mismatch but gets only the
                    // general warning below.
                    same = false;
                }
                break;

            // Facebook
            case 1:
                String fbVersion = getFacebookVersion("com.facebook.ads.BuildConfig");
                // If reflection failed, fbVersion is null and equalsIgnoreCase(null) returns
                // false, so the failure is logged as a mismatch with version null.
                if (!"6.12.0".equalsIgnoreCase(fbVersion))
                {
                    same = false;
                    DebugLog.logWarning(TAG, "Facebook " + "version for Calldorado does not "
                            + "match. Used version is:" + fbVersion + " Calldorado "
                            + "needs:" + "6.12.0");
                }

                DebugLog.logInfo(TAG, "Current facebook version detected is=" + fbVersion);
                break;

            default:
                same = false;
                break;
        }

        if (!same)
        {
            DebugLog.logWarning(TAG, "The ad providers("
                    + adProviderCode + ") version does not match the version used in " +
                    "CDO, this can lead to unexpected behaviour");
        }

        return same;
    }

    /**
     * Returns null when the profile is null, the provider is unrecognised, the needed SDK class is
     * missing, or the ad size is not handled. The first two providers match ignoring case and the
     * rest must match exactly, so "DFPNATIVE" yields null.
     */
    public com.calldorado.ad.AdLoader createAdLoader()
    {
        com.calldorado.ad.AdLoader adLoader = null;

        if(adProfile!=null){
            String provider = adProfile.getProvider();
            DebugLog.logDebug(TAG, "adProfileModel = " +adProfile.toString() +
                        ",     provider = " + provider);

            if ("dfp".equalsIgnoreCase(provider))
            {
                DebugLog.logDebug(TAG, "AdProfileModel="+adProfile.toString());
                DebugLog.logDebug(TAG, "adSize=" + adProfile.getAdSize());
                DebugLog.logDebug(TAG, "config=" + adProfile.getConfig());
                // If this class cannot be loaded, no version check runs and no loader is created
                // for this provider.
                if(isClassAvailable("com.google.android.gms.ads.admanager.AdManagerAdView")){
                    boolean versionCheck = checkProviderVersion(0);
                    if (!versionCheck)
                    {
                        DebugLog.logWarning("Calldorado", "Different version of google ads detected, unexpected behavior might occur on ad loading");
                    }
                    DebugLog.logInfo(TAG,"Using normal DFP");
                    adLoader = new DfpBannerLoader(context, adProfile);
                }
            } else if ("facebook".equalsIgnoreCase(provider))
            {
                if(isClassAvailable("com.facebook.ads.Ad")){
                    boolean versionCheck = checkProviderVersion(1);
                    if (!versionCheck)
                    {
                        DebugLog.logWarning("Calldorado", "Different version of facebook ads detected, unexpected behavior might occur on ad loading");
                    }
                    adLoader = new FacebookAdLoader(context, adProfile);
                }
            }else if("dfpnative".equals(provider)){
                // No class or version check is made for this provider.
                adLoader = new DfpNativeLoader(context,adProfile);
            }else if("dfp_open_bidding".equals(provider)){
                // Only MEDIUM_RECTANGLE and NATIVE, matched exactly, produce a loader; any other
                // size, such as BANNER, leaves the result null.
                if(adProfile.getAdSize().equals("MEDIUM_RECTANGLE")){
                    adLoader = new BiddingBannerAdLoader(context,adProfile);
                }else if(adProfile.getAdSize().equals("NATIVE")){
                    adLoader  = new BiddingNativeAd(context, adProfile);
                }
            }else if("applovin_open_bidding".equals(provider)){
                if(adProfile.getAdSize().equals("MEDIUM_RECTANGLE")){
                    adLoader = new ApplovinBannerLoader(context,adProfile);
                }else if(adProfile.getAdSize().equals("NATIVE")){
                    adLoader = new AppLovinNativeAd(context, adProfile);
                }
            }
        }

        if(adLoader!=null){
            DebugLog.logDebug(TAG, "Current adloader instanciated="+adLoader.toString());
        }

        return adLoader;
    }

    /**
     * Takes a fully qualified class name; a ClassNotFoundException is logged and turned into
     * false.
     */
    private boolean isClassAvailable(String packageName){
        try {
            Class.forName(packageName);
            return true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            DebugLog.logWarning(TAG,e.toString());
            return false;
        }
    }

    /**
     * Returns the version property from a classpath resource, or null when it cannot be read. An
     * absent resource makes getResourceAsStream return null, and Properties.load then throws
     * NullPointerException. An absent version key makes get return null, and toString then throws
     * it. Both cases land in the second catch.
     */
    private String readDfpVersion()
    {
        Properties properties = new Properties();
        String version = null;
        try
        {
            properties.load(AdLoaderFactory.class.getClassLoader()
                    .getResourceAsStream("play-services-ads-lite.properties"));

            version = properties.get("version").toString();
            DebugLog.logDebug(TAG, "Reading properties file. Version is: " + version);
        } catch (IOException e)
        {
            DebugLog.logDebug(TAG, "Property file read exception: ");
            e.printStackTrace();
        } catch (NullPointerException e)
        {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Reads the static VERSION_NAME field by reflection, passing null as the receiver because the
     * field is static. Any lookup or access failure is logged and yields null, while a field
     * holding null becomes the string "null" through String.valueOf.
     */
    private String getFacebookVersion(String className)
    {
        String fbVersion = null;
        ClassLoader classLoader = AdLoaderFactory.class.getClassLoader();

        try
        {
            final Class<?> aClass = classLoader.loadClass(className);
            Object value = aClass.getField("VERSION_NAME").get(null);
            fbVersion = String.valueOf(value);
        } catch (ClassNotFoundException e)
        {
            e.printStackTrace();
            DebugLog.logWarning(TAG, e.toString());
        } catch (NoSuchFieldException e)
        {
            e.printStackTrace();
            DebugLog.logWarning(TAG, e.toString());
        } catch (IllegalArgumentException e)
        {
            e.printStackTrace();
            DebugLog.logWarning(TAG, e.toString());
        } catch (IllegalAccessException e)
        {
            e.printStackTrace();
            DebugLog.logWarning(TAG, e.toString());
        }
        return fbVersion;

    }
}
