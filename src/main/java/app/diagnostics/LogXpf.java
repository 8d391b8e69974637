/*
 * Holds three optional strings, any of which may be null; the seen0 constructor keeps each
 * argument only when that field's flag bit is set.
 */
package app.diagnostics;

import kotlinx.serialization.Serializable;

@Serializable
public final class LogXpf {
    public static final LogXpfCompanion Companion = new LogXpfCompanion();
    public final String extra;
    public final String tag;
    public final String text;

    /**
     * Bit 0 guards tag, bit 1 text and bit 2 extra; for example, seen0 = 5 keeps tag and extra and
     * leaves text null.
     */
    public LogXpf(int seen0, String str, String str2, String str3) {
        if ((seen0 & 1) == 0) {
            this.tag = null;
        } else {
            this.tag = str;
        }
        if ((seen0 & 2) == 0) {
            this.text = null;
        } else {
            this.text = str2;
        }
        if ((seen0 & 4) == 0) {
            this.extra = null;
        } else {
            this.extra = str3;
        }
    }

    public LogXpf(String str, String str2, String str3) {
        this.tag = str;
        this.text = str2;
        this.extra = str3;
    }
}
