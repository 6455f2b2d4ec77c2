// Stand-in for com.google.android.gms.location.LocationCallback (play-services-location).
// Only the members the app calls are here.
package com.google.android.gms.location;

public class LocationCallback {

    public LocationCallback() {
    }

    public void onLocationResult(LocationResult result) {
    }
}
