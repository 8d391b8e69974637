// Left out of the build (build/left-out.txt): the first commit's lines that StringFunction.java no longer holds (20
// lines), moved here unchanged, in the declarations they stood in. Why: lines of StringFunction.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 80e06b1c.
package app.braze.callbacks3;
import com.braze.configuration.e_2;
import com.braze.support.j_2;
import com.braze.support.p_2;
public final class StringFunction implements Function0 {
    public final Object invoke() {
        switch (i) {
            case 14:
                return com.braze.support.c_2.a(str);
            case 15:
                return com.braze.support.d_2.b(str);
            case 16:
                return com.braze.support.d_2.a(str);
            case 17:
                return j_2.a(str);
            case 18:
                return p_2.b(str);
            case 19:
                return com.braze.communication.dust.h_2.a(str);
            case 20:
                return com.braze.communication.dust.i_2.a(str);
            case 21:
                return com.braze.communication.dust.i_2.b(str);
            case 22:
                return com.braze.communication.dust.i_2.c(str);
            case 23:
                return com.braze.communication.dust.i_2.d(str);
            case 25:
                // This e_2 is com.braze.configuration.e_2, from the import. It is a different
                // class from the communication e_2 that ProviderFunction uses.
                return e_2.a(str);
            case 26:
                return e_2.c(str);
            case 27:
                return com.braze.triggers.managers.a_2.a(str);
            case 28:
                return com.braze.triggers.managers.b_2.c(str);
            default:
                return com.braze.triggers.managers.b_2.f(str);
        }
    }
}
