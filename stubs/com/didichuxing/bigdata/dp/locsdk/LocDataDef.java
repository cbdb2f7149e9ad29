// Stand-in for the location SDK's data definitions (outside code).
package com.didichuxing.bigdata.dp.locsdk;

public class LocDataDef {
    /** One Wi-Fi scan entry: signal level and age of the scan. */
    public static class LocWifiInfo {
        public int level;
        public long time_diff;
    }
}
