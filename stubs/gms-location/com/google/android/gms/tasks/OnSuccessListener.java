/* Stand-in for Google Play services tasks, as the location stand-in (which hands on to android.location.LocationManager) uses them. */
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
