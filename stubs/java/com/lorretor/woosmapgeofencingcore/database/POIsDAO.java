// Stands in for the outside geofencing SDK (not served by any registry under this package name).
package com.lorretor.woosmapgeofencingcore.database;

/** Room DAO of the `POI` table. */
public interface POIsDAO {
    POI getPOIbyStoreId(String idStore);

    POI[] getAllPOIs();
}
