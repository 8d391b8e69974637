// Stands in for the outside geofencing SDK (not served by any registry under this package name).
package com.lorretor.woosmapgeofencingcore.database;

import androidx.lifecycle.LiveData;

/** Room DAO of the `visits` table (implemented by VisitsDao_Impl). */
public interface VisitsDao {
    void createStaticPosition(Visit visit);
    void deleteStaticPositions(Visit visit);
    void updateStaticPosition(Visit visit);
    void updateUploadStatus(int status, String uuid);
    void deleteAllStaticPositions();
    void deleteUploadedStaticPositions();
    void deleteVisitOlderThan(long limitTime);
    Visit get2LastStaticPosition();
    Visit[] getAllStaticPositions();
    LiveData<Visit[]> getAllLiveStaticPositions();
    Visit[] getFailedStaticPositions();
    Visit getLastClosedStaticPosition();
    Visit getLastStaticPosition();
    Visit getLastUploadedStaticPosition();
    Visit getNotUploadedInProgressStaticPositions();
    Visit[] getNotUploadedFinishedStaticPositions();
    Visit getVisitFromUuid(String uuid);
    Visit[] getVisitOlderThan(long limitTime);
}
