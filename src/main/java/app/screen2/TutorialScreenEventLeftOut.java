// Left out of the build (build/left-out.txt): the first commit's lines that the built TutorialScreenEvent.java no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// TutorialScreenEvent.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 7e7a3d23.
package app.screen2;
import app.sets.MapCapacity;
public abstract class TutorialScreenEvent extends ScreenCategoryEvent {
    public TutorialScreenEvent(String name) {
        addProperties(MapCapacity.mapOf(new Pair("screen_title", "Tutoriel Service à table Foodly+")));
    }
}
