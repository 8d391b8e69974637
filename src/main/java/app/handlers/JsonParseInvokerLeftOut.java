// Left out of the build (build/left-out.txt): the first commit's lines that JsonParseInvoker.java no longer holds
// (30 lines), moved here unchanged, in the declarations they stood in. Why: lines of JsonParseInvoker.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 80e06b1c.
package app.handlers;
import com.braze.communication.dust.i_2;
import com.braze.managers.c1_2;
import com.braze.models.dust.e_2;
import com.braze.models.response.g_2;
import com.braze.models.response.m_2;
import com.braze.storage.p_2;
import com.braze.support.n_2;
import com.braze.support.r_2;
import com.braze.triggers.actions.f_2;
public final class JsonParseInvoker implements Function0 {
    public final Object invoke() {
        switch (kind) {
            case 0:
                return com.braze.models.a_2.b(json);
            case 1:
                return e_2.b(json);
            case 2:
                return g_2.a(json);
            case 3:
                return g_2.b(json);
            case 4:
                return m_2.k(json);
            case 5:
                return p_2.b(json);
            case 6:
                return p_2.c(json);
            case 7:
                return p_2.d(json);
            case 8:
                return p_2.e(json);
            case 9:
                return com.braze.support.m_2.b(json);
            case 10:
                return n_2.b(json);
            case 11:
                return n_2.a(json);
            case 12:
                return r_2.a(json);
            case 13:
                return r_2.b(json);
            case 14:
                return r_2.c(json);
            case 15:
                return i_2.a(json);
            case 16:
                return com.braze.triggers.actions.c_2.a(json);
            case 17:
                return f_2.a(json);
            case 19:
                return com.braze.triggers.utils.c_2.a(json);
            case 20:
                return com.braze.triggers.utils.c_2.b(json);
            default:
                return c1_2.a(json);
        }
    }
}
