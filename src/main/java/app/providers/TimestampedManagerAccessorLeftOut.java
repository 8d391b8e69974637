// Left out of the build (build/left-out.txt): the first commit's lines that the built
// TimestampedManagerAccessor.java no longer holds (4 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of TimestampedManagerAccessor.java dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: 80e06b1c.
package app.providers;
public final class TimestampedManagerAccessor implements Function0 {
    public final com.braze.managers.n_2 storage;
    public TimestampedManagerAccessor(final long timestamp, final com.braze.managers.n_2 storage, final int kind) {
    }
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return com.braze.managers.n_2.b(this.timestamp, this.storage);
            }
            default: {
                return com.braze.managers.n_2.a(this.timestamp, this.storage);
            }
        }
    }
}
