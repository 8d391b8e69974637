// Left out of the build (build/left-out.txt): the first commit's lines that the built ConfigDelayThunk.java no
// longer holds (7 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ConfigDelayThunk.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 80e06b1c.
package app.triggers.thunks;
import com.braze.triggers.config.a_2;
import com.braze.triggers.managers.h_2;
/**
 * kind 0 calls h_2.b and any other kind calls h_2.a. Unlike ActionDelayThunk, delayMillis comes
 */
public final class ConfigDelayThunk implements Function0 {
    public final a_2 config;
    public ConfigDelayThunk(final long delayMillis, final a_2 config, int kind) {
    }
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return h_2.b(this.delayMillis, this.config);
            default:
                return h_2.a(this.delayMillis, this.config);
        }
    }
}
