// Left out of the build (build/left-out.txt): the first commit's lines that CenterCameraAction.java no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of CenterCameraAction.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 960aaef6, 60345975, ef110e3b.
package app.delivery.ui;
import app.logging.Logger3;
public final class CenterCameraAction implements Function0 {
    public final Object invoke() {
        Logger3.logger.info("center camera");
        if (expressionValue != null) {
            Logger3.logger.error(expressionValue, StringFormatter.join("center camera error : ", expressionValue.getMessage()));
        }
    }
}
