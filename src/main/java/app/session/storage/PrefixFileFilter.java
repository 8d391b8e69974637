package app.session.storage;

import java.io.File;
import java.io.FilenameFilter;

/**
 * File filter that checks that a file's name starts with the given prefix
 */
public final class PrefixFileFilter implements FilenameFilter {

    public final String prefix;

    public PrefixFileFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File dir, String name) {
        // The match is case-sensitive, and an empty prefix accepts every name.
        return name.startsWith(prefix);
    }
}
