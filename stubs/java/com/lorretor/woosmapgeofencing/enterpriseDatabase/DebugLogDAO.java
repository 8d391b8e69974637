// Stands in for the outside geofencing SDK (not served by any registry under this package name).
package com.lorretor.woosmapgeofencing.enterpriseDatabase;

import java.util.List;

/** Room DAO of DebugLog (implemented by DebugLogDAO_Impl). */
public interface DebugLogDAO {
    void insertLog(DebugLog entity);
    List<DebugLog> getAllLogs();
}
