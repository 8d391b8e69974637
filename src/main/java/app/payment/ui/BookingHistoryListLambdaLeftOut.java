// Left out of the build (build/left-out.txt): the first commit's lines that BookingHistoryListLambda.java no longer
// holds (16 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// BookingHistoryListLambda.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 22a46829, cea61e95.
package app.payment.ui;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import app.composable.ComposableLambda;
public final class BookingHistoryListLambda implements Function4 {
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Composer2 composer2 = (Composer2) obj3;
        switch (this.classId) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (!composerImpl.shouldExecute(i & 1, (i & 147) != 146)) {
                } else {
                    composerImpl.startGroup(1290721765);
                    composerImpl.endGroup(false);
                }
            case 1:
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (!composerImpl2.shouldExecute(i & 1, (i & 147) != 146)) {
                } else {
                    composerImpl2.startGroup(504238967);
                    composerImpl2.endGroup(false);
                }
            default:
                ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                if (!composerImpl3.shouldExecute(i & 1, (i & 147) != 146)) {
                } else {
                    composerImpl3.startGroup(-1151117640);
                    composerImpl3.endGroup(false);
                }
        }
    }
}
