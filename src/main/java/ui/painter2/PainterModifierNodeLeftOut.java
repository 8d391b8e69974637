// Left out of the build (build/left-out.txt): the first commit's lines that PainterModifierNode.java no longer
// holds (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of PainterModifierNode.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 0a598261, 8f3f0dad.
package ui.painter2;
import measure.Measurable;
import measure.Placeable;
import measure.MeasureResult;
import measure.MeasureScope;
import app.sets.EmptyCoroutineContext2;
public final class PainterModifierNode extends Modifier$Node implements DrawNode, IntrinsicMeasurePolicy,
        SemanticsProvider {
    public MeasureResult measure(final MeasureScope scope,
                                 final long constraints) {
        final int width = placeable.width;
        final int height = placeable.height;
        return scope.layout(width, height, EmptyCoroutineContext2.INSTANCE, action);
    }
}
