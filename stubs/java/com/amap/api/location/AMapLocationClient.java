// Stand-in for the AMap (Gaode) location SDK (not served): only the members this app calls, fed by Android's LocationManager.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Location results from the GPS and network providers, at most one per provider per interval.
 * startLocation hands over the newest last-known fix at once, then each new fix; when an interval
 * passes without one (or location is off, or the permission is missing) the listener gets an
 * error result instead.
 */
public class AMapLocationClient {

    /** Error code: the app lacks the location permission. */
    private static final int ERROR_NO_PERMISSION = 12;
    /** Error code: location is switched off, or no provider gave a fix within the interval. */
    private static final int ERROR_NO_FIX = 13;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    /** Whether a fix was handed over since the last check of the interval. */
    private boolean fixInInterval;

    private final LocationListener providerListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliverFix(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private final Runnable intervalCheck = new Runnable() {
        @Override
        public void run() {
            if (!fixInInterval) {
                deliver(new AMapLocation(ERROR_NO_FIX));
            }
            fixInInterval = false;
            handler.postDelayed(this, option.interval);
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            deliver(new AMapLocation(ERROR_NO_PERMISSION));
            return;
        }
        Location newest = null;
        boolean anyEnabled = false;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                anyEnabled = true;
                locationManager.requestLocationUpdates(provider, option.interval, 0, providerListener,
                        Looper.getMainLooper());
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                    newest = last;
                }
            }
        }
        if (!anyEnabled) {
            deliver(new AMapLocation(ERROR_NO_FIX));
            return;
        }
        if (newest != null) {
            deliverFix(newest);
        }
        handler.removeCallbacks(intervalCheck);
        handler.postDelayed(intervalCheck, option.interval);
    }

    /** Ends the updates and lets go of the listener; the client is not started again. */
    public void onDestroy() {
        locationManager.removeUpdates(providerListener);
        handler.removeCallbacks(intervalCheck);
        listener = null;
    }

    private void deliverFix(Location location) {
        if (!option.mockEnable && location.isFromMockProvider()) {
            return;
        }
        fixInInterval = true;
        // Coordinates stay as Android reports them (WGS-84). The AMap SDK gives GCJ-02 in mainland
        // China, so points there can differ from its results.
        deliver(new AMapLocation(location));
    }

    private void deliver(AMapLocation location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
