// Left out of the build (build/left-out.txt): the first commit's lines that ComposableBlock.java no longer holds
// (57 lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposableBlock.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 1e3bd0a2, acc7ab6d.
package app.notifications.permission;
import app.compose.screens.n_2;
import app.compose.screens.r1_2;
import app.compose.screens.s;
import app.compose.screens.y_2;
import app.ui.modifier.r_2;
/**
 * Composable content that invoke picks by this.kind. Each kind shown casts the first argument to s
 * and passes the stored arguments on to a different composable.
 */
public final class ComposableBlock implements Function2 {
    /**
     * Each constructor takes a modifier and flags, which invoke reads back as arg1 and flags. The
     * other parameter differs by target: a text, an enabled flag or content.
     */
    public ComposableBlock(String text,
                           r_2 modifier,
                           int flags) {
    }
    public ComposableBlock(String text,
                           r_2 modifier,
                           int flags) {
    }
    public ComposableBlock(r_2 modifier,
                           int flags) {
    }
    public ComposableBlock(boolean isEnabled,
                           r_2 modifier,
                           int flags) {
    }
    public ComposableBlock(boolean isEnabled,
                           r_2 modifier,
                           int flags) {
    }
    public ComposableBlock(i3.d_2 content,
                           r_2 modifier,
                           int flags) {
    }
    /**
     * In the cases shown, changedArg is never read and composerArg is cast to s in every branch.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                s $composer = (s) composerArg;
                // The lowest bit of flags is set before the value goes through n_2.v: flags 6
                // becomes 7, and flags 7 stays 7.
                int changed = n_2.v(this.flags | 1);
                // Kind 0 passes isEnabled and the stored modifier to NotificationsScaffold.
                NotificationsPermissionKt.NotificationsScaffold(this.isEnabled,
                        (r_2) this.arg1,
                        changed);
            }
            case 1: {
                s $composer = (s) composerArg;
                int changed = n_2.v(this.flags | 1);
            }
            case 2: {
                s $composer = (s) composerArg;
                int changed = n_2.v(this.flags | 1);
            }
            case 3: {
                s $composer = (s) composerArg;
                y_2 composerImpl = (y_2) $composer;
                // Kind 3 builds its content here instead of delegating to another composable. When
                // P returns false, it only calls S.
                if (composerImpl.P(changedBit, slotTableRecompose)) {
                    // When enabled, it sizes the modifier with ItemSize and takes the normal
                    // spacing from composerImpl.k(FontCache.cache) as the horizontal value.
                    if (this.isEnabled) {
                        composerImpl.Y(-296336788);
                        r_2 sized = x1.t1_2.f(modifierCompanion, SelectorComposablesKt.ItemSize, 0.0f, 2);
                        float horizontal = ((Spacing) composerImpl.k(FontCache.cache)).normal;
                        composerImpl.q(false);
                    } else {
                        // When disabled, the nested branches depend on whether loader is null and
                        // on slotInvoked. Each branch sits between its own Y constant and
                        // q(false).
                        composerImpl.Y(-296104536);
                        if (loader == null) {
                            composerImpl.Y(-296100972);
                            composerImpl.q(false);
                        } else {
                            composerImpl.Y(1375921677);
                            composerImpl.q(false);
                        }
                        if (!slotInvoked) {
                            composerImpl.Y(-296078589);
                            // The full-width field modifier is built only when slotInvoked is
                            // false.
                            r_2 fieldModifier = x1.t1_2.c(modifierCompanion, 1.0f);
                            composerImpl.q(false);
                        } else {
                            composerImpl.Y(1375921562);
                            composerImpl.q(false);
                        }
                        composerImpl.q(false);
                    }
                } else {
                    composerImpl.S();
                }
            }
            case 4: {
                s $composer = (s) composerArg;
                int changed = n_2.v(this.flags | 1);
            }
            case 5: {
                s $composer = (s) composerArg;
                int changed = n_2.v(this.flags | 1);
                // Kind 5 reads arg2 as a String and passes it with the modifier.
                s1.f_2.c((String) this.arg2,
                        (r_2) this.arg1,
                        changed);
            }
            case 6: {
                s $composer = (s) composerArg;
                int changed = n_2.v(this.flags | 1);
                w2.d0_2.b(this.isEnabled,
                        (r_2) this.arg1,
                        changed);
            }
            case 7: {
                s $composer = (s) composerArg;
                int changed = n_2.v(this.flags | 1);
                w2.o_2.g((r_2) this.arg1,
                        changed);
            }
            case 8: {
                s $composer = (s) composerArg;
                int changed = n_2.v(this.flags | 1);
                w2.f2_2.b((i3.d_2) this.arg2,
                        (r_2) this.arg1,
                        changed);
            }
            case 9: {
                s $composer = (s) composerArg;
                int changed = n_2.v(this.flags | 1);
                // Kind 9 reads arg1 as q5.w_2 rather than as the modifier, and passes arg3 as
                // r1_2.
                x2.j_2.d((q5.w_2) this.arg1,
                        (r1_2) this.arg3,
                        changed);
            }
            // Any kind not listed ends here, including 10 or a negative value. arg5 is read as the
            // String passed to ProductImageAndNutriscore.
            default: {
                s $composer = (s) composerArg;
                int changed = n_2.v(this.flags | 1);
                CatalogComposablesKt.ProductImageAndNutriscore((String) this.arg5,
                        (r_2) this.arg1,
                        changed);
            }
        }
    }
}
