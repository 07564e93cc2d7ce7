/* Stand-in for Google Play services location (not available here): hands on to android.location.LocationManager. */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;

public class FusedLocationProviderClient {

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    /**
     * LocationManager's last known location from GPS, else from the network; null when neither
     * has one. Fails with the SecurityException when the location permission is missing.
     */
    public Task<Location> getLastLocation() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location location = lastKnown(locationManager, LocationManager.GPS_PROVIDER);
            if (location == null)
                location = lastKnown(locationManager, LocationManager.NETWORK_PROVIDER);
            return Task.forResult(location);
        } catch (SecurityException e) {
            return Task.forException(e);
        }
    }

    private static Location lastKnown(LocationManager locationManager, String provider) {
        try {
            return locationManager.getLastKnownLocation(provider);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
