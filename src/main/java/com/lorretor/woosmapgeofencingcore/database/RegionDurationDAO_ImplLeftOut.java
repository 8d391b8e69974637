// Left out of the build (build/left-out.txt): the first commit's lines that the built RegionDurationDAO_Impl.java
// no longer holds (14 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and
// lines of RegionDurationDAO_Impl.java dropped or edited so that it compiles: they name classes, kinds or library
// copies that the build does not hold under those names. The commits that changed the file give the proof for each:
// 3f4e88e4, b52d5546.
package com.lorretor.woosmapgeofencingcore.database;
import dbutil.CursorColumns;
import app.ui3.RoomSupportKt;
import app.db.sqlite.SupportSqlStatement;
public final class RegionDurationDAO_Impl implements RegionDurationDAO {
  public RegionDurationDAO_Impl(RoomDatabase __db) {
    this.__insertionAdapterOfRegionDuration = new EntityInsertionAdapter<RegionDuration>(__db) {
      public void bind(SupportSqlStatement stmt, RegionDuration value) {
      }
    };
    this.__deletionAdapterOfRegionDuration = new EntityDeletionOrUpdateAdapter<RegionDuration>(__db) {
      public void bind(SupportSqlStatement stmt, RegionDuration value) {
      }
    };
    this.__updateAdapterOfRegionDuration = new EntityDeletionOrUpdateAdapter<RegionDuration>(__db) {
      public void bind(SupportSqlStatement stmt, RegionDuration value) {
      }
    };
  }
  public void deleteRegionDurationsOlderThan(long timestamp) {
    final SupportSqlStatement _stmt = __preparedStmtOfDeleteRegionDurationsOlderThan.acquire();
  }
  public RegionDuration getRegionDuration(String regionIdentifier) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, _sql);
    final Cursor _cursor = RoomSupportKt.query(__db, _statement);
    try {
      final int _cursorIndexOfId = CursorColumns.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRegionIdentifier = CursorColumns.getColumnIndexOrThrow(_cursor, "regionIdentifier");
      final int _cursorIndexOfEntryTime = CursorColumns.getColumnIndexOrThrow(_cursor, "entryTime");
      final int _cursorIndexOfExitTime = CursorColumns.getColumnIndexOrThrow(_cursor, "exitTime");
    } finally {
      _statement.k();
    }
  }
}
