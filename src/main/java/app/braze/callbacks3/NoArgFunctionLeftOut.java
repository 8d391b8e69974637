// Left out of the build (build/left-out.txt): the first commit's lines that NoArgFunction.java no longer holds (11
// lines), moved here unchanged, in the declarations they stood in. Why: lines of NoArgFunction.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 80e06b1c.
package app.braze.callbacks3;
import com.braze.support.n_2;
import com.braze.support.o_2;
public final class NoArgFunction implements Function0 {
    public final Object invoke() {
        // runs o_2.b. Changing an existing case number redirects every caller that uses that
        switch (i) {
            case 22:
                return com.braze.support.c_2.a();
            case 23:
                return com.braze.support.d_2.d();
            case 24:
                return com.braze.support.d_2.c();
            case 25:
                return com.braze.support.d_2.b();
            case 26:
                return com.braze.support.d_2.a();
            case 27:
                return n_2.a();
            case 28:
                return o_2.c();
            default:
                return o_2.b();
        }
    }
}
