// Left out of the build (build/left-out.txt): the first commit's lines that BoxDrawAction.java no longer holds (4
// lines), moved here unchanged, in the declarations they stood in. Why: lines of BoxDrawAction.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 8f3f0dad.
package app.draw;
import app.measure.MeasureScopeLayout;
import app.measure.Placeable;
public final class BoxDrawAction implements Function1 {
    public final Object invoke(Object argument) {
        final MeasureScopeLayout placementScope = (MeasureScopeLayout) argument;
        MeasureScopeLayout.placeWithLayer(placementScope, this.$p, 0, 0, sizeAction, 4);
    }
}
