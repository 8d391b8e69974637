// Stands in for the outside geofencing SDK (not served by any registry under this package name).
package com.lorretor.woosmapgeofencingcore.database;

import androidx.lifecycle.LiveData;

/** Room DAO of the `ZOI` table (implemented by ZOIsDAO_Impl). */
public interface ZOIsDAO {
    void createZoi(ZOI zoi);
    void createAllZoi(ZOI[] zois);
    void updateZOI(ZOI zoi);
    void deleteAllZOI();
    ZOI[] getAllZois();
    LiveData<ZOI[]> getAllLiveZois();
    ZOI[] getWorkHomeZOI();
}
