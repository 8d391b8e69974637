// Stands in for the outside geofencing SDK (not served by any registry under this package name).
package com.lorretor.woosmapgeofencing;

import com.lorretor.woosmapgeofencingcore.WoosmapSettingsCore;

/** The search API settings, added to the core settings. */
public class WoosmapSettings extends WoosmapSettingsCore {
    public static boolean searchAPIEnable = false;
    public static boolean searchAPICreationRegionEnable = false;
    /** The POI field whose value gives the geofence radius. */
    public static String poiRadiusNameFromResponse = "";
    public static int poiRadius = 200;
}
