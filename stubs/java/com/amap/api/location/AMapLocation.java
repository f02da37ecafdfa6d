// Stand-in for the AMap (Gaode) location SDK (not served): only the members this app calls, fed by Android's LocationManager.
package com.amap.api.location;

import android.location.Location;

/**
 * One location result: errorCode 0 with the fix, or a non-zero errorCode.
 */
public class AMapLocation extends Location {

    private int errorCode;

    AMapLocation(Location fix) {
        super(fix);
    }

    AMapLocation(int errorCode) {
        super("");
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
