/*
 * Filename filter whose test depends on mode. Mode 0 accepts names starting with "event", mode 1
 * accepts those names unless they end in "_", mode 2 accepts names starting with "aqs.", and any
 * other mode accepts names starting with ".ae".
 */
package app.session.storage;

import java.io.File;
import java.io.FilenameFilter;

public final class ModeFileFilter implements FilenameFilter {
    public final int mode;

    public ModeFileFilter(int i) {
        this.mode = i;
    }

    @Override
    public final boolean accept(File file, String str) {
        switch (mode) {
            case 0:
                return str.startsWith("event");
            case 1:
                return str.startsWith("event") && !str.endsWith("_");
            case 2:
                return str.startsWith("aqs.");
            default:
                return str.startsWith(".ae");
        }
    }
}
