// Left out of the build (build/left-out.txt): the first commit's lines that ProviderFunction.java no longer holds
// (10 lines), moved here unchanged, in the declarations they stood in. Why: lines of ProviderFunction.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 80e06b1c.
package app.braze.callbacks3;
import com.braze.communication.e_2;
import com.braze.support.r_2;
import com.braze.support.w_2;
public final class ProviderFunction implements Function0 {
    public final Object invoke() {
        switch (i) {
            case 0:
                return r_2.a();
            case 1:
                return w_2.a();
            case 8:
                // This e_2 is com.braze.communication.e_2, not the configuration class
                return e_2.a();
            case 9:
                return e_2.b();
            case 10:
                return com.braze.communication.g_2.a();
            case 11:
                return com.braze.communication.g_2.b();
        }
    }
}
