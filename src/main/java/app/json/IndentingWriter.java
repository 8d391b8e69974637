/*
 * Pretty-printing writer that tracks nesting depth. It starts each new line with the configured
 * indent string, repeated once per level.
 */
package app.json;

import com.google.android.gms.internal.measurement.o4_2;

import app.jsonconfig.JsonParser;
import app.view.StateHolder;

public final class IndentingWriter extends o4_2 {
    public final JsonParser options;
    /**
     * Current nesting depth. j raises it, y lowers it, and l reads it when writing a line break.
     */
    public int indentLevel;

    public IndentingWriter(StateHolder stateHolder, JsonParser jsonConfig) {
        super(stateHolder, false);
        this.options = jsonConfig;
    }

    @Override // com.google.android.gms.internal.measurement.o4_2
    public final void j() {
        // Sets the base-class flag so the next m call skips one line break instead of writing it.
        this.a = true;
        this.indentLevel++;
    }

    @Override // com.google.android.gms.internal.measurement.o4_2
    public final void l() {
        this.a = false;
        s("\n");
        int i = this.indentLevel;
        // At depth 2 with a two-space indent, this writes a newline followed by four spaces.
        for (int i2 = 0; i2 < i; i2++) {
            s(this.options.config.indent);
        }
    }

    @Override // com.google.android.gms.internal.measurement.o4_2
    public final void m() {
        // Directly after j, the first call only clears the flag; each later call starts a new
        // indented line.
        if (this.a) {
            this.a = false;
        } else {
            l();
        }
    }

    @Override // com.google.android.gms.internal.measurement.o4_2
    public final void w() {
        o(' ');
    }

    @Override // com.google.android.gms.internal.measurement.o4_2
    public final void y() {
        this.indentLevel--;
    }
}
