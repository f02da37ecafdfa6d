// Stand-in for the AMap (Gaode) 3D map SDK (not served): only the members this app calls.
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.LatLng;

public class AMapUtils {

    /** Distance in metres between two points along the earth's surface (WGS84 ellipsoid). */
    public static float calculateLineDistance(LatLng from, LatLng to) {
        float[] results = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
        return results[0];
    }
}
