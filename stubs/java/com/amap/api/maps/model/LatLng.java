// Stand-in for the AMap (Gaode) 3D map SDK (not served): only the members this app calls.
package com.amap.api.maps.model;

/**
 * A point in degrees.
 */
public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
