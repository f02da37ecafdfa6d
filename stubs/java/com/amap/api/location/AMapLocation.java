// Stand-in for the AMap (Gaode) location SDK (not served): only the members this app calls, fed by Android's LocationManager.
package com.amap.api.location;

import android.location.Location;

/**
 * One location result: errorCode 0 with the fix, or a non-zero errorCode with errorInfo.
 */
public class AMapLocation extends Location {

    private int errorCode;
    private String errorInfo = "success";

    AMapLocation(Location fix) {
        super(fix);
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
