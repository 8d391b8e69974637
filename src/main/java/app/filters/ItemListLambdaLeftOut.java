// Left out of the build (build/left-out.txt): the first commit's lines that ItemListLambda.java no longer holds
// (165 lines), moved here unchanged, in the declarations they stood in. Why: lines of ItemListLambda.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// d74b9e21, 1e3bd0a2, acc7ab6d.
package app.filters;
import app.compose.screens.j2_2;
import app.compose.screens.s;
import app.compose.screens.y_2;
import app.ui.modifier.r_2;
public final class ItemListLambda implements Function4 {
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                s composer = (s) composerArg;
                if ((changed & 6) == 0) {
                    changed |= ((y_2) composer).g(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= ((y_2) composer).e(index) ? 32 : 16;
                }
                y_2 composerImpl = (y_2) composer;
                if (composerImpl.P(changed & 1, (changed & 147) != 146)) {
                    composerImpl.Y(-2005585266);
                    r_2 itemModifier = z1.d_2.a(itemScope, q1.d_2.k(0, 6, null), 3);
                    int boxKeyHash = Long.hashCode(composerImpl.T);
                    j2_2 boxLocals = composerImpl.m();
                    r_2 boxModifier = p3.a_2.c(composerImpl, itemModifier);
                    z_2 nodeFactory = o4.g_2.b;
                    composerImpl.c0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.m0();
                    }
                    n_2.r(composerImpl, boxPolicy, o4.g_2.e);
                    n_2.r(composerImpl, boxLocals, o4.g_2.d);
                    n_2.k(composerImpl, Integer.valueOf(boxKeyHash), o4.g_2.f);
                    n_2.o(composerImpl, o4.g_2.g);
                    n_2.r(composerImpl, boxModifier, o4.g_2.c);
                    composerImpl.Y(565362574);
                    r_2 horizontalPaddingModifier = NutritionComponents.horizontalPaddingModifier(composerImpl);
                    int columnKeyHash = Long.hashCode(composerImpl.T);
                    j2_2 columnLocals = composerImpl.m();
                    r_2 columnModifier = p3.a_2.c(composerImpl, horizontalPaddingModifier);
                    composerImpl.c0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.m0();
                    }
                    n_2.r(composerImpl, columnPolicy, o4.g_2.e);
                    n_2.r(composerImpl, columnLocals, o4.g_2.d);
                    // separate n_2.k and n_2.o calls. Both use the same o4.g_2.f and o4.g_2.g
                    PaymentUtilsKt.writeStructure(columnKeyHash, composerImpl, o4.g_2.f, composerImpl, o4.g_2.g);
                    n_2.r(composerImpl, columnModifier, o4.g_2.c);
                    composerImpl.q(true);
                    composerImpl.q(false);
                    composerImpl.q(true);
                    composerImpl.q(false);
                } else {
                    composerImpl.S();
                }
            }
            case 1: {
                s composer = (s) composerArg;
                if ((changed & 6) == 0) {
                    changed |= ((y_2) composer).g(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= ((y_2) composer).e(index) ? 32 : 16;
                }
                y_2 composerImpl = (y_2) composer;
                if (composerImpl.P(changed & 1, (changed & 147) != 146)) {
                    composerImpl.Y(-2005585266);
                    r_2 itemModifier = z1.d_2.a(itemScope, q1.d_2.k(0, 6, null), 3);
                    int boxKeyHash = Long.hashCode(composerImpl.T);
                    j2_2 boxLocals = composerImpl.m();
                    r_2 boxModifier = p3.a_2.c(composerImpl, itemModifier);
                    z_2 nodeFactory = o4.g_2.b;
                    composerImpl.c0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.m0();
                    }
                    n_2.r(composerImpl, boxPolicy, o4.g_2.e);
                    n_2.r(composerImpl, boxLocals, o4.g_2.d);
                    n_2.k(composerImpl, Integer.valueOf(boxKeyHash), o4.g_2.f);
                    n_2.o(composerImpl, o4.g_2.g);
                    n_2.r(composerImpl, boxModifier, o4.g_2.c);
                    composerImpl.Y(1861628784);
                    r_2 horizontalPaddingModifier = NutritionComponents.horizontalPaddingModifier(composerImpl);
                    int columnKeyHash = Long.hashCode(composerImpl.T);
                    j2_2 columnLocals = composerImpl.m();
                    r_2 columnModifier = p3.a_2.c(composerImpl, horizontalPaddingModifier);
                    composerImpl.c0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.m0();
                    }
                    n_2.r(composerImpl, columnPolicy, o4.g_2.e);
                    n_2.r(composerImpl, columnLocals, o4.g_2.d);
                    PaymentUtilsKt.writeStructure(columnKeyHash, composerImpl, o4.g_2.f, composerImpl, o4.g_2.g);
                    n_2.r(composerImpl, columnModifier, o4.g_2.c);
                    SpacersKt.VerticalSpacer(((AppSpacing) composerImpl.k(ThemeLocals.LocalSpacing)).bottomSpacing, composerImpl, 0);
                    composerImpl.q(true);
                    composerImpl.q(false);
                    composerImpl.q(true);
                    composerImpl.q(false);
                } else {
                    composerImpl.S();
                }
            }
            case 2: {
                s composer = (s) composerArg;
                if ((changed & 6) == 0) {
                    changed |= ((y_2) composer).g(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= ((y_2) composer).e(index) ? 32 : 16;
                }
                y_2 composerImpl = (y_2) composer;
                if (composerImpl.P(changed & 1, (changed & 147) != 146)) {
                    composerImpl.Y(-2005585266);
                    r_2 itemModifier = z1.d_2.a(itemScope, q1.d_2.k(0, 6, null), 3);
                    int boxKeyHash = Long.hashCode(composerImpl.T);
                    j2_2 boxLocals = composerImpl.m();
                    r_2 boxModifier = p3.a_2.c(composerImpl, itemModifier);
                    z_2 nodeFactory = o4.g_2.b;
                    composerImpl.c0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.m0();
                    }
                    n_2.r(composerImpl, boxPolicy, o4.g_2.e);
                    n_2.r(composerImpl, boxLocals, o4.g_2.d);
                    n_2.k(composerImpl, Integer.valueOf(boxKeyHash), o4.g_2.f);
                    n_2.o(composerImpl, o4.g_2.g);
                    n_2.r(composerImpl, boxModifier, o4.g_2.c);
                    composerImpl.Y(1821511493);
                    r_2 horizontalPaddingModifier = NutritionComponents.horizontalPaddingModifier(composerImpl);
                    int columnKeyHash = Long.hashCode(composerImpl.T);
                    j2_2 columnLocals = composerImpl.m();
                    r_2 columnModifier = p3.a_2.c(composerImpl, horizontalPaddingModifier);
                    composerImpl.c0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.m0();
                    }
                    n_2.r(composerImpl, columnPolicy, o4.g_2.e);
                    n_2.r(composerImpl, columnLocals, o4.g_2.d);
                    PaymentUtilsKt.writeStructure(columnKeyHash, composerImpl, o4.g_2.f, composerImpl, o4.g_2.g);
                    n_2.r(composerImpl, columnModifier, o4.g_2.c);
                    if (nutrientGroup instanceof SingleValue) {
                        composerImpl.Y(1621772831);
                        composerImpl.q(false);
                    } else {
                        composerImpl.Y(1621776095);
                        composerImpl.q(false);
                    }
                    composerImpl.q(true);
                    composerImpl.q(false);
                    composerImpl.q(true);
                    composerImpl.q(false);
                } else {
                    composerImpl.S();
                }
            }
            case 3: {
                s composer = (s) composerArg;
                if ((changed & 6) == 0) {
                    changed |= ((y_2) composer).g(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= ((y_2) composer).e(index) ? 32 : 16;
                }
                y_2 composerImpl = (y_2) composer;
                if (composerImpl.P(changed & 1, (changed & 147) != 146)) {
                    composerImpl.Y(715290133);
                    composerImpl.q(false);
                } else {
                    composerImpl.S();
                }
            }
            case 4: {
                s composer = (s) composerArg;
                if ((changed & 6) == 0) {
                    changed |= ((y_2) composer).g(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= ((y_2) composer).e(index) ? 32 : 16;
                }
                y_2 composerImpl = (y_2) composer;
                if (composerImpl.P(changed & 1, (changed & 147) != 146)) {
                    composerImpl.Y(932689721);
                    composerImpl.q(false);
                } else {
                    composerImpl.S();
                }
            }
            default: {
                s composer = (s) composerArg;
                if ((changed & 6) == 0) {
                    changed |= ((y_2) composer).g(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= ((y_2) composer).e(index) ? 32 : 16;
                }
                y_2 composerImpl = (y_2) composer;
                if (composerImpl.P(changed & 1, (changed & 147) != 146)) {
                    composerImpl.Y(-2005585266);
                    r_2 itemModifier = z1.d_2.a(itemScope, q1.d_2.k(0, 6, null), 3);
                    int boxKeyHash = Long.hashCode(composerImpl.T);
                    j2_2 boxLocals = composerImpl.m();
                    r_2 boxModifier = p3.a_2.c(composerImpl, itemModifier);
                    z_2 nodeFactory = o4.g_2.b;
                    composerImpl.c0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.m0();
                    }
                    n_2.r(composerImpl, boxPolicy, o4.g_2.e);
                    n_2.r(composerImpl, boxLocals, o4.g_2.d);
                    n_2.k(composerImpl, Integer.valueOf(boxKeyHash), o4.g_2.f);
                    n_2.o(composerImpl, o4.g_2.g);
                    n_2.r(composerImpl, boxModifier, o4.g_2.c);
                    composerImpl.Y(1688154257);
                    composerImpl.q(false);
                    composerImpl.q(true);
                    composerImpl.q(false);
                } else {
                    composerImpl.S();
                }
            }
        }
    }
}
