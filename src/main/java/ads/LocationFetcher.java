/*
 * Finds the device's position and, where it can, an address, then reports both through
 * LocationCallback. fetchLocation does its work on a new background thread. It picks an enabled
 * no-cost provider, preferring coarse accuracy, and reads that provider's cached location. If that
 * is empty, it takes the most accurate cached location across all enabled providers and
 * reverse-geocodes it. When there is no provider or no cached location, it instead geocodes the
 * network country name from TelephonyUtil. Each resolved address also updates the stored locality
 * in the shared location config, and the listener gets null for whatever could not be found.
 */
package ads;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.util.TelephonyUtil;

import java.util.List;
import java.util.Locale;

public class LocationFetcher {

    /**
     * Log tag for the AdLogger calls in the background work; the static helpers do no logging.
     */
    private final String tag = LocationFetcher.class.getSimpleName();


    /**
     * Returns the most accurate cached location among enabled providers. It returns null when no
     * provider has one, when neither location permission is granted, or when any call throws.
     * Accuracy is a radius in metres, so the smaller value wins: with a GPS reading at 12 m and a
     * network reading at 40 m, the GPS reading is returned.
     */
    private static Location findLastKnownLocation(Context context) {

        Location bestLocation = null;

        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // Passing true limits the list to providers that are currently enabled; an empty list
            // skips the loop and yields null.
            List<String> providers = locationManager.getProviders(true);
            for (String provider : providers) {
                // The check runs before each provider read because getLastKnownLocation needs one
                // of the two location permissions; with neither granted the scan ends at once with
                // null.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return null;
                } else {
                    Location l = locationManager.getLastKnownLocation(provider);
                    if (l == null) {
                        // A provider with no cached location is skipped rather than ending the
                        // search.
                        continue;
                    }
                    if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                        bestLocation = l;
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, including a missing location service, is reported as no location
            // instead of propagating.
            return null;
        }
        return bestLocation;
    }

    /**
     * Public entry to the provider scan; fetchLocation also uses it when its chosen provider has
     * no cached location.
     */
    public static Location getLastKnownLocation(Context context) {
        return findLastKnownLocation(context);
    }

    /**
     * Returns at once and finishes on a new thread. Depending on the branch taken, the listener is
     * called either by posting to the main looper or directly on a worker thread.
     */
    public void fetchLocation(final Context context, final LocationCallback listener) {
        Thread t = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Configs configs = CalldoradoApplication.getInstance(context).getConfigs();
                    // These two flags decide which accuracy levels may be requested when choosing
                    // a provider below.
                    boolean permissionCoarseLocation = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                    boolean permissionFineLocation = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                    AdLogger.log(tag, "fetchLocation()    permissionCoarseLocation = " + permissionCoarseLocation + ",   permissionFineLocation = " + permissionFineLocation);
                    LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

                    if (locationManager == null) {
                        AdLogger.log(tag, "locationManager is null");
                        // Without a location service the thread ends here and the listener is not
                        // called.
                        return;
                    }

                    Criteria criteria = new Criteria();
                    // Excludes providers that may cost the user money to use.
                    criteria.setCostAllowed(false);

                    // we prioritize COARSE first
                    String provider = null;
                    try {
                        // getBestProvider with enabledOnly true returns null when no enabled
                        // provider matches, which leads to the fine-accuracy attempt and then to
                        // the country fallback.
                        if (permissionCoarseLocation) {
                            criteria.setAccuracy(Criteria.ACCURACY_COARSE);
                            provider = locationManager.getBestProvider(criteria, true);
                        }

                        // If no coarse is available than try to find a fine location provider
                        if (provider == null && permissionFineLocation) {
                            criteria.setAccuracy(Criteria.ACCURACY_FINE);
                            provider = locationManager.getBestProvider(criteria, true);
                        }
                    } catch (NullPointerException npe) {
                        // A NullPointerException during provider selection ends the thread with no
                        // callback.
                        return;
                    }

                    // No provider: fall back to geocoding the network country
                    if (provider == null) {
                        AdLogger.log(tag, "Unable to fetch a location provider");

                        if (context == null && listener != null) {
                            listener.locationFetched(null, null);
                        }
                        // Forward geocoding of the country name gives at most one country-level
                        // address and no Location, so this path reports null as the callback's
                        // second argument.
                        Geocoder coder = new Geocoder(context, Locale.getDefault());
                        if (TelephonyUtil.getInstance(context) != null && TelephonyUtil.getInstance(context).getCountry() != null) {
                            List<Address> address = coder.getFromLocationName(TelephonyUtil.getInstance(context).getCountry(), 1);
                            if (address != null && address.size() > 0) {
                                Handler handler2 = new Handler(Looper.getMainLooper());
                                String locality = null;

                                // Locality is chosen in this order: the address's locality, then
                                // its country name, then the locality already in the config. An
                                // address with no locality but with a country name stores the
                                // country name.
                                if (address.get(0).getLocality() == null) {
                                    locality = address.get(0).getCountryName();
                                } else {
                                    locality = address.get(0).getLocality();
                                }
                                if (locality == null) {
                                    locality = configs.getLocationConfig().getLocality();
                                }
                                AdLogger.log(tag, "locality= " + locality);
                                // The locality is stored before the callback is posted, so a
                                // listener that reads the config sees the new value.
                                configs.getLocationConfig().setLocality(locality);

                                // Only this success callback is posted to the main looper; the two
                                // failure callbacks below run directly on the worker thread.
                                handler2.post(() -> {
                                    if (listener != null) {
                                        listener.locationFetched(address.get(0), null);
                                    }
                                });

                            } else {
                                if (listener != null) {
                                    listener.locationFetched(null, null);
                                }
                            }
                        } else if (listener != null) {
                            listener.locationFetched(null, null);
                        }
                        // Returning here keeps the provider-based path below from running when no
                        // provider was found.
                        return;
                    }

                    AdLogger.log(tag, "weather test 1" + "    provider = " + provider);
                    // A provider was found: try its last known location first

                    Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
                    if (lastKnownLocation == null) {
                        // If the chosen provider has no cached location, the scan over all enabled
                        // providers is tried before giving up on coordinates.
                        lastKnownLocation = LocationFetcher.getLastKnownLocation(context);
                    }
                    AdLogger.log(tag, "fetchLocation: " + lastKnownLocation);
                    if (lastKnownLocation != null) {
                        AdLogger.log(tag, "weather test 2");
                        AdLogger.log(tag, "Latitude = " + lastKnownLocation.getLatitude());
                        AdLogger.log(tag, "Longtitude = " + lastKnownLocation.getLongitude());

                        // if we got some coordinates from the location manager, let's try translating them into an address
                        List<Address> addresses = null;
                        try {
                            if (context == null) {
                                listener.locationFetched(null, null);
                            }
                            // Reverse geocoding is tried only when a network country is known;
                            // otherwise the coordinates are reported without an address.
                            if (TelephonyUtil.getInstance(context) != null && TelephonyUtil.getInstance(context).getCountry() != null) {
                                Geocoder coder = new Geocoder(context, Locale.getDefault());
                                // Asks for at most one address at these coordinates. Geocoder can
                                // throw IOException when its backend is unreachable, and that
                                // lands in the catch below.
                                addresses = coder.getFromLocation(
                                        lastKnownLocation.getLatitude(),
                                        lastKnownLocation.getLongitude(),
                                        1);

                                if (addresses != null && addresses.size() > 0) {
                                    Address address = addresses.get(0);

                                    // Starts as an empty string, so a null Address element stores
                                    // "" rather than null; the config fallback below applies only
                                    // to null.
                                    String locality = "";
                                    if (address != null) {
                                        if (address.getLocality() == null) {
                                            locality = address.getCountryName();
                                        } else {
                                            locality = address.getLocality();
                                        }

                                        AdLogger.log(tag, "address.getLocality() = " + address.getLocality());
                                        AdLogger.log(tag, "address.getCountryName() = " + address.getCountryName());

                                    }
                                    if (locality == null) {
                                        locality = configs.getLocationConfig().getLocality();
                                    }
                                    AdLogger.log(tag, "locality= " + locality);

                                    configs.getLocationConfig().setLocality(locality);
                                    AdLogger.logValue(tag, locality);
                                    // A separate final copy is needed because the lambda cannot
                                    // capture lastKnownLocation, which is reassigned above.
                                    Location finalLastKnownLocation = lastKnownLocation;
                                    Handler handler = new Handler(Looper.getMainLooper());
                                    handler.post(() -> {
                                        if (listener != null) {
                                            listener.locationFetched(address, finalLastKnownLocation);
                                        }
                                    });
                                } else {
                                    // we got coordinates but we did not get an address back
                                    if (listener != null) {
                                        // Coordinates without an address are delivered directly on
                                        // this worker thread.
                                        listener.locationFetched(null, lastKnownLocation);
                                    }
                                }
                            } else {
                                // no network country available: report the location without an address
                                if (listener != null) {
                                    listener.locationFetched(null, lastKnownLocation);
                                }
                            }
                        } catch (Exception e) {
                            // A geocoding failure still reports the coordinates, posted to the
                            // main looper, and ends the thread.
                            AdLogger.log(tag, "weather test 3");
                            Handler handler = new Handler(Looper.getMainLooper());
                            e.printStackTrace();
                            // Let's notify our callback that we've got a location
                            Location finalLastKnownLocation = lastKnownLocation;
                            handler.post(() -> {
                                if (listener != null) {
                                    listener.locationFetched(null, finalLastKnownLocation);
                                }
                            });
                            return;
                        }

                    } else {
                        AdLogger.log(tag, "weather test 4");
                        if (context == null && listener != null) {
                            listener.locationFetched(null, null);
                        }
                        // No provider had a cached location, so the same country-name geocoding as
                        // the no-provider path runs on a further thread. It uses the Geocoder
                        // created here.
                        Geocoder coder = new Geocoder(context, Locale.getDefault());
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (TelephonyUtil.getInstance(context) != null && TelephonyUtil.getInstance(context).getCountry() != null) {
                                        List<Address> address = coder.getFromLocationName(TelephonyUtil.getInstance(context).getCountry(), 1);
                                        if (address != null && address.size() > 0) {
                                            Handler handler2 = new Handler(Looper.getMainLooper());
                                            // Same locality order as above: locality, then country
                                            // name, then the stored config value, which replaces a
                                            // null only.
                                            String locality2 = "";
                                            Address address1 = address.get(0);
                                            if (address1 != null) {
                                                if (address1.getLocality() == null) {
                                                    locality2 = address1.getCountryName();
                                                } else {
                                                    locality2 = address1.getLocality();
                                                }
                                                AdLogger.log(tag, "address.getLocality() = " + address1.getLocality());
                                                AdLogger.log(tag, "address.getCountryName() = " + address1.getCountryName());
                                            }
                                            if (locality2 == null) {
                                                locality2 = configs.getLocationConfig().getLocality();
                                            }
                                            AdLogger.log(tag, "locality= " + locality2);
                                            configs.getLocationConfig().setLocality(locality2);

                                            handler2.post(() -> {
                                                if (listener != null) {
                                                    listener.locationFetched(address.get(0), null);
                                                }
                                            });

                                        } else {
                                            if (listener != null) {
                                                listener.locationFetched(null, null);
                                            }
                                        }
                                    } else {
                                        if (listener != null) {
                                            listener.locationFetched(null, null);
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any failure on this inner thread reports neither an address
                                    // nor a location.
                                    e.printStackTrace();
                                    if (listener != null) {
                                        listener.locationFetched(null, null);
                                    }
                                }
                            }

                        });
                        thread.start();
                    }
                } catch (Exception e) {
                    // Any other failure in the background work ends with a null, null callback on
                    // the worker thread.
                    e.printStackTrace();
                    if (listener != null) {
                        listener.locationFetched(null, null);
                    }
                }
            }
        };
        t.start();
    }

    /**
     * Receives the result. Either argument may be null, and both are null when nothing could be
     * resolved.
     */
    public interface LocationCallback {
        void locationFetched(Address address, Location location);
    }
}
