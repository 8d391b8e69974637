// Stands in for the outside geofencing SDK (not served by any registry under this package name).
package com.lorretor.woosmapgeofencingcore.database;

import androidx.lifecycle.LiveData;

/** Room DAO of the `movingpositions` table (implemented by MovingPositionsDao_Impl). */
public interface MovingPositionsDao {
    long createMovingPosition(MovingPosition position);
    void deleteAllMovingPositions();
    void deleteMovingOlderThan(long date);
    void deleteMovingPosition(MovingPosition moving);
    void deleteOldPositions(long date);
    MovingPosition[] getFailedMovingPosition();
    MovingPosition getLastMovingPosition();
    LiveData<MovingPosition[]> getLiveDataMovingPositions(int nb);
    MovingPosition getMovingPositionById(int idPosition);
    MovingPosition[] getMovingPositions(int nb);
    MovingPosition getPreviousLastMovingPosition();
    void updateMovingPosition(MovingPosition movingpositions);
}
