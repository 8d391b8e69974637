// Left out of the build (build/left-out.txt): the first commit's lines that ExceptionFunction.java no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of ExceptionFunction.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 80e06b1c.
package app.braze.callbacks3;
public final class ExceptionFunction implements Function0 {
    public final Object invoke() {
        // Any type besides 0 and 1 runs com.braze.managers.b_2.a.
        switch (i) {
            case 1:
                return com.braze.communication.dust.d_2.a(exc);
            default:
                return com.braze.managers.b_2.a(exc);
        }
    }
}
