// Left out of the build (build/left-out.txt): the first commit's lines that DayHoursLambda.java no longer holds (42
// lines), moved here unchanged, in the declarations they stood in. Why: lines of DayHoursLambda.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 966aa6e9,
// 1e3bd0a2, acc7ab6d.
package app.product.choice;
import app.compose.screens.j2_2;
import app.compose.screens.s;
import app.compose.screens.y_2;
import app.ui3.UiHelpersKt;
import app.ui.modifier.r_2;
/**
 * Function2 whose invoke takes a composer and a changed-flags object; the default variant emits a
 * padded column and, inside it, one row node for each DayOfWeek value.
 */
public final class DayHoursLambda implements Function2 {
    public final Object invoke(Object composer, Object changedFlags) {
        s currentComposer = (s) composer;
        switch (variant) {
            default:
                {
                    y_2 composerImpl = (y_2) currentComposer;
                    // When P(forceBit, shouldCompose) returns false, none of the column is emitted
                    // and the else branch calls S() instead.
                    if (composerImpl.P(forceBit, shouldCompose)) {
                        float bottomPadding = UiHelpersKt.dimenToDp(composerImpl, com.md.mcdonalds.gomcdo.R.dimen.normal);
                        // Only the fourth float is set, to bottomPadding, which is the normal
                        // dimension converted to dp; the other three are 0.
                        r_2 paddedModifier = x1.c_2.y(baseModifier, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
                        // The column's children are spaced by the small dimension, converted to dp
                        // the same way.
                        v_2 columnPolicy = u_2.a(x1.i_2.g(UiHelpersKt.dimenToDp(composerImpl, com.md.mcdonalds.gomcdo.R.dimen.small)), p3.c_2.m, composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.T);
                        j2_2 localMap = composerImpl.m();
                        r_2 columnModifier = p3.a_2.c(composerImpl, paddedModifier);
                        z_2 nodeFactory = o4.g_2.b;
                        composerImpl.c0();
                        // The rows below repeat this node pattern. When S is true, the node comes
                        // from l(nodeFactory); otherwise m0() runs. The five a3.n_2 calls then
                        // pass the policy, the local map, the hash, the g_2.g update and the
                        // modifier, in that order.
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.m0();
                        }
                        a3.n_2.r(composerImpl, columnPolicy, o4.g_2.e);
                        a3.n_2.r(composerImpl, localMap, o4.g_2.d);
                        a3.n_2.k(composerImpl, keyHash, o4.g_2.f);
                        a3.n_2.o(composerImpl, o4.g_2.g);
                        a3.n_2.r(composerImpl, columnModifier, o4.g_2.c);
                        composerImpl.Y(-1114250606);
                        // Each iteration reads T and m() afresh, so every day gets its own hash
                        // and local map. Rows take baseModifier, not paddedModifier, so they carry
                        // no bottom padding.
                        for (DayOfWeek day : DayOfWeek.values()) {
                            int rowKeyHash = Long.hashCode(composerImpl.T);
                            j2_2 rowLocalMap = composerImpl.m();
                            r_2 rowModifier = p3.a_2.c(composerImpl, baseModifier);
                            z_2 rowFactory = o4.g_2.b;
                            composerImpl.c0();
                            if (composerImpl.S) {
                                composerImpl.l(rowFactory);
                            } else {
                                composerImpl.m0();
                            }
                            a3.n_2.r(composerImpl, rowPolicy, o4.g_2.e);
                            a3.n_2.r(composerImpl, rowLocalMap, o4.g_2.d);
                            a3.n_2.k(composerImpl, rowKeyHash, o4.g_2.f);
                            a3.n_2.o(composerImpl, o4.g_2.g);
                            a3.n_2.r(composerImpl, rowModifier, o4.g_2.c);
                            // This q(true) matches the row's c0() inside the same iteration,
                            // before the next day starts.
                            composerImpl.q(true);
                        }
                        // These two calls mirror Y(...) before the loop and the column's c0(), in
                        // reverse order. Moving either one breaks that pairing.
                        composerImpl.q(false);
                        composerImpl.q(true);
                    } else {
                        composerImpl.S();
                    }
                }
        }
    }
}
