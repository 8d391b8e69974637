// Stands in for the outside geofencing SDK (not served by any registry under this package name).
package com.lorretor.woosmapgeofencing.enterpriseDatabase;

/** A debug log line, as DebugLogDAO_Impl reads and writes it. */
public class DebugLog {
    public int id;
    public long timeStamp;
    public String dateTime;
    public String logType;
    public String log;
    public String extraInfo;
}
