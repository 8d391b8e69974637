// Left out of the build (build/left-out.txt): the first commit's lines that the built AnimationScreenEvent.java no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// AnimationScreenEvent.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 7e7a3d23.
package app.screen2;
import app.sets.MapCapacity;
public abstract class AnimationScreenEvent extends ScreenCategoryEvent {
    public AnimationScreenEvent(String name, AnimationType animationType) {
        addProperties(MapCapacity.mapOf(new Pair("animation_type", animationType instanceof AnimationType.Birthday ? "Anniversaire" : "Atelier")));
    }
}
