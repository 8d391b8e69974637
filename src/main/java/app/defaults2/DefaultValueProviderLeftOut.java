// Left out of the build (build/left-out.txt): the first commit's lines that DefaultValueProvider.java no longer
// holds (22 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// DefaultValueProvider.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 80e06b1c, c40a1e40, 7e7a3d23, b829c219, 22a46829, 3dfaced0, cea61e95.
package app.defaults2;
import app.compose.screens.CompositionLocal;
import app.compose.screens.LocalValue;
import app.sets.CollectionUtils;
import app.sets.MapCapacity;
import com.braze.communication.dust.d_2;
import com.braze.communication.dust.h_2;
import com.braze.communication.dust.i_2;
import com.braze.triggers.actions.c_2;
import com.braze.triggers.actions.f_2;
public final class DefaultValueProvider implements Function0 {
    public final Object invoke() {
        switch(this.kind) {
            case 12: {
                return d_2.a();
            }
            case 13: {
                return h_2.a();
            }
            case 14: {
                return h_2.d();
            }
            case 15: {
                return h_2.b();
            }
            case 16: {
                return h_2.c();
            }
            case 17: {
                return h_2.e();
            }
            case 18: {
                return i_2.a();
            }
            case 20: {
                return c_2.f();
            }
            case 21: {
                return c_2.g();
            }
            case 22: {
                return c_2.e();
            }
            case 23: {
                return f_2.e();
            }
            case 24: {
                int capacity = MapCapacity.forSize(CollectionUtils.sizeOrDefault(entries, 10));
            }
            case 27: {
                LocalValue local = Colors.local;
            }
        }
    }
}
