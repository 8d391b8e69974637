// Left out of the build (build/left-out.txt): the first commit's lines that the built EnterpriseDB.java no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// EnterpriseDB.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 5c8b0c25.
package com.lorretor.woosmapgeofencing.enterpriseDatabase;
abstract public class EnterpriseDB extends RoomDatabase {
    private static EnterpriseDB create(final Context context) {
        builder.p_3 = false;
        builder.q = true;
    }
}
