package app.eltaren;

import java.net.IDN;

/**
 * Probed once at class load and fixed for the process.
 */
public abstract class IdnSupport {
    // Whether IDN.toASCII keeps a trailing dot.
    public static final boolean idnSupported = "a.".equals(IDN.toASCII("a."));
}
