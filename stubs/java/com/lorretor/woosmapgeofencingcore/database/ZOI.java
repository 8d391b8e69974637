// Stands in for the outside geofencing SDK (not served by any registry under this package name).
package com.lorretor.woosmapgeofencingcore.database;

import java.util.ArrayList;

/** A zone of interest. Row of the `ZOI` table of {@link WoosmapDb} (columns as WoosmapDb_Impl creates them). */
public class ZOI {
    public int id;
    public String uuid;
    public ArrayList<String> idVisits;
    public double lngMean;
    public double latMean;
    public double age;
    public double accumulator;
    public double covariance_det;
    public double prior_probability;
    public double x00Covariance_matrix_inverse;
    public double x01Covariance_matrix_inverse;
    public double x10Covariance_matrix_inverse;
    public double x11Covariance_matrix_inverse;
    public String wktPolygon;
    public long startTime;
    public long endTime;
    public long duration;
    public String period;
    public ArrayList<Object> weekly_density;
}
