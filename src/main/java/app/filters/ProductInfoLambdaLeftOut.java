// Left out of the build (build/left-out.txt): the first commit's lines that ProductInfoLambda.java no longer holds
// (14 lines), moved here unchanged, in the declarations they stood in. Why: lines of ProductInfoLambda.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 966aa6e9, acc7ab6d.
package app.filters;
import app.compose.screens.s;
import app.compose.screens.y_2;
import app.ui3.ResourcesKt;
public final class ProductInfoLambda implements Function2 {
    public final Object invoke(Object composerArg, Object changedArg) {
        s composer = (s) composerArg;
        switch (this.variant) {
            case 0: {
                y_2 composerImpl = (y_2) composer;
                if (composerImpl.P(changed & 1, (changed & 3) != 2)) {
                    ComponentsKt.TitleTopBar(ResourcesKt.getString(composerImpl, R.string.fragment_title_product_information), this.listState, 0, this.callback, null, composerImpl, 0, 20);
                } else {
                    composerImpl.S();
                }
            }
            case 1: {
                y_2 composerImpl = (y_2) composer;
                if (composerImpl.P(changed & 1, (changed & 3) != 2)) {
                } else {
                    composerImpl.S();
                }
            }
            default: {
                y_2 composerImpl = (y_2) composer;
                if (composerImpl.P(changed & 1, (changed & 3) != 2)) {
                } else {
                    composerImpl.S();
                }
            }
        }
    }
}
