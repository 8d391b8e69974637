// Left out of the build (build/left-out.txt): the first commit's lines that the built ActionPairCallback.java no
// longer holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ActionPairCallback.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 35f3ef98.
package app.message.sheet;
public final class ActionPairCallback implements Function0 {
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (messageBottomSheetPayload.closeOnValidate) {
                    messageBottomSheetPayload.onClose.invoke();
                }
                messageBottomSheetPayload.onValidate.invoke();
            default:
                messageBottomSheetPayload2.onClose.invoke();
                messageBottomSheetPayload2.onCancel.invoke();
        }
    }
}
