// Left out of the build (build/left-out.txt): the first commit's lines that the built DispatchedInvoker.java no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// DispatchedInvoker.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 80e06b1c.
package app.braze.bridge;
implements Function0 {
    public final com.braze.events.d_2 dispatcher;
    public DispatchedInvoker(Class clazz, com.braze.events.d_2 dispatcher, int kind) {
    }
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return com.braze.events.d_2.a(this.clazz, this.dispatcher);
            }
            default: {
                return com.braze.events.d_2.b(this.clazz, this.dispatcher);
            }
        }
    }
}
