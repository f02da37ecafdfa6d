// Stand-in for the AMap (Gaode) location SDK (not served): only the members this app calls, fed by Android's LocationManager.
package com.amap.api.location;

/**
 * Settings of an AMapLocationClient. Only the interval and the mock switch change what the
 * LocationManager-fed client does: it always uses GPS and network (high accuracy), gives no
 * address and scans no Wi-Fi.
 */
public class AMapLocationClientOption {

    public enum AMapLocationMode {
        /**
         * Only this mode; the SDK also has Battery_Saving and Device_Sensors.
         */
        Hight_Accuracy
    }

    long interval = 2000;
    boolean mockEnable = true;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        return this;
    }

    /** Time between results, in milliseconds. */
    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public AMapLocationClientOption setWifiActiveScan(boolean wifiActiveScan) {
        return this;
    }

    /** Whether fixes from mock location providers are accepted. */
    public AMapLocationClientOption setMockEnable(boolean mockEnable) {
        this.mockEnable = mockEnable;
        return this;
    }
}
