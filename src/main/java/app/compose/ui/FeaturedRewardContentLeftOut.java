// Left out of the build (build/left-out.txt): the first commit's lines that FeaturedRewardContent.java no longer
// holds (25 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// FeaturedRewardContent.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: d74b9e21, 1e3bd0a2, acc7ab6d.
package app.compose.ui;
import app.compose.screens.j2_2;
import app.compose.screens.n_2;
import app.compose.screens.s;
import app.compose.screens.y_2;
import app.ui.modifier.r_2;
public final class FeaturedRewardContent implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        s composer = (s) obj;
        switch (i) {
            case 0:
                // Passes n_2.v(1) because this variant stores no changed value to forward.
                RewardComposablesKt.FeaturedRewardItem(this.active, this.featuredReward, composer, n_2.v(1));
            default:
                y_2 composerImpl = (y_2) composer;
                if (composerImpl.P(intValue & 1, shouldCompose)) {
                    int compositeKeyHash = Long.hashCode(composerImpl.T);
                    j2_2 localMap = composerImpl.m();
                    r_2 materialized = p3.a_2.c(composerImpl, p_2.b);
                    z_2 nodeFactory = o4.g_2.b;
                    composerImpl.c0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.m0();
                    }
                    n_2.r(composerImpl, measurePolicy, o4.g_2.e);
                    n_2.r(composerImpl, localMap, o4.g_2.d);
                    n_2.k(composerImpl, compositeKeyHash, o4.g_2.f);
                    n_2.o(composerImpl, o4.g_2.g);
                    n_2.r(composerImpl, materialized, o4.g_2.c);
                    composerImpl.q(true);
                } else {
                    composerImpl.S();
                }
        }
    }
}
