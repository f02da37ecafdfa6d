// Stand-in for the AMap (Gaode) location SDK (not served): only the members this app calls, fed by Android's LocationManager.
package com.amap.api.location;

public interface AMapLocationListener {

    /** Called on the main thread with each result. */
    void onLocationChanged(AMapLocation location);
}
