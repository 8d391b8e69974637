// Left out of the build (build/left-out.txt): the first commit's lines that DialogLambda.java no longer holds (26
// lines), moved here unchanged, in the declarations they stood in. Why: lines of DialogLambda.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 966aa6e9,
// 22a46829, cea61e95.
package app.booking.flow;
import app.compose.screens.ComposerEmpty;
import app.compose.screens.ComposerImpl;
import app.compose.screens.FlowWrapper;
import app.ui3.ResourcesKt;
public final class DialogLambda implements Function2 {
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                FlowWrapper $composer = (FlowWrapper) p1;
                if (((ComposerImpl) $composer).shouldStart($changed & 1, ($changed & 3) != 2)) {
                    String string = ResourcesKt.string((ComposerImpl) $composer, R.string.register_error_pending);
                    String string2 = ResourcesKt.string((ComposerImpl) $composer, R.string.register_error_pending_yes);
                    String string3 = ResourcesKt.string((ComposerImpl) $composer, R.string.register_error_pending_no);
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    if (z || rememberedValue == ComposerEmpty.EMPTY) {
                    }
                    AuthDialogsKt.showInfoCard(string, string2, string3, (Function0) rememberedValue, this.onCancel, (ComposerImpl) $composer, 0);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }
            case 1:
                FlowWrapper $composer2 = (FlowWrapper) p1;
                if (((ComposerImpl) $composer2).shouldStart($changed2 & 1, ($changed2 & 3) != 2)) {
                    String string4 = ResourcesKt.string((ComposerImpl) $composer2, R.string.register_error_already_existing);
                    String string5 = ResourcesKt.string((ComposerImpl) $composer2, R.string.register_error_already_existing_yes);
                    String string6 = ResourcesKt.string((ComposerImpl) $composer2, R.string.register_error_already_existing_no);
                    ComposerImpl composerImpl2 = (ComposerImpl) $composer2;
                    if (z2 || rememberedValue2 == ComposerEmpty.EMPTY) {
                    }
                    AuthDialogsKt.showInfoCard(string4, string5, string6, (Function0) rememberedValue2, this.onCancel, (ComposerImpl) $composer2, 0);
                } else {
                    ((ComposerImpl) $composer2).skipToGroupEnd();
                }
            default:
                FlowWrapper $composer3 = (FlowWrapper) p1;
                if (((ComposerImpl) $composer3).shouldStart($changed3 & 1, ($changed3 & 3) != 2)) {
                    RewardScreens.showExchangeErrorDialog(((AncvErrorCode) this.wrapper).value, this.onCancel, this.onConfirm, (ComposerImpl) $composer3, 0);
                }
                ((ComposerImpl) $composer3).skipToGroupEnd();
        }
    }
}
