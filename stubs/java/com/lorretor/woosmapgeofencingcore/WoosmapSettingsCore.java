// Stands in for the outside geofencing SDK (not served by any registry under this package name).
package com.lorretor.woosmapgeofencingcore;

/** Process-wide SDK settings, set by the app before the SDK starts. */
public class WoosmapSettingsCore {
    public static String privateKeyWoosmapAPI = "";
    public static String privateKeyGMPStatic = "";
    public static boolean visitEnable = true;
    public static boolean classificationEnable = true;
    public static boolean distanceAPIEnable = true;
    public static boolean trackingEnable = false;
    public static boolean foregroundLocationServiceEnable = false;
    public static boolean WoosmapNotificationActive = false;
    /** "driving" or "walking". */
    public static String distanceMode = "driving";
    public static boolean distanceWithTraffic = false;
    /** How long stored rows are kept, in milliseconds (30 days). */
    public static long dataDurationDelay = 30L * 24 * 3600 * 1000;

    public static boolean getDistanceWithTraffic() {
        return distanceWithTraffic;
    }
}
