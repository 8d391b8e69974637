// Left out of the build (build/left-out.txt): the first commit's lines that the built PreDrawListener.java no
// longer holds (16 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of PreDrawListener.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: a83a1137,
// 960aaef6, 60345975, f55c38a5.
// What was dropped, and the proof: PreDrawListener mode 1 is the splash screen library's own pre-draw listener,
// which no project file creates: a repeat of the library.
package app.startup;
import app.condition.EnabledCondition;
import app.logging.Logger3;
import app.predraw.ConditionOwner;
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final boolean onPreDraw() {
        switch (mode) {
            case 0:
                Logger3.logger.debug("Remove splashscreen on pre draw");
                ((MainActivity) owner).splashScreenWaiting = true;
            case 1:
                ConditionOwner conditionOwner = (ConditionOwner) owner;
                // Returning false cancels this frame while the condition is enabled. The listener
                // stays registered and checks again on the next frame.
                if (((EnabledCondition) conditionOwner.secondary).isEnabled()) {
                    return false;
                }
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                conditionOwner.getClass();
                return true;
            // Every mode other than 0 and 1 reads its condition from a ConditionHolder.
            default:
                EnabledCondition condition = (EnabledCondition) ((ConditionHolder) owner).enableable;
        }
    }
}
