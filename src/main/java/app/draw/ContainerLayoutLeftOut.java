// Left out of the build (build/left-out.txt): the first commit's lines that ContainerLayout.java no longer holds (6
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ContainerLayout.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 0a598261,
// 8f3f0dad.
package app.draw;
import app.measure.Measurable;
import app.measure.Placeable;
import app.sets.EmptyCoroutineContext2;
public final class ContainerLayout implements Function3 {
    public final Object invoke(Object scopeValue, Object measurableValue, Object constraintsValue) {
        int width = placeable.width;
        int height = placeable.height;
        return measureScope.layout(width, height, EmptyCoroutineContext2.INSTANCE, drawAction);
    }
}
