// Left out of the build (build/left-out.txt): the first commit's lines that the built WoosmapDb_Impl.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// WoosmapDb_Impl.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 9ecec6b1.
package com.lorretor.woosmapgeofencingcore.database
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class WoosmapDb_Impl : WoosmapDb() {
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }
}
