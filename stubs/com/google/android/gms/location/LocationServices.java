// Stand-in for com.google.android.gms.location.LocationServices (play-services-location).
// Google's fused location client needs Google Play services, which a plain Android host (and
// Robolectric) lacks, so this stand-in hands out a client that answers from Android's own
// LocationManager. Only the members the app calls are here.
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;

public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
