// Left out of the build (build/left-out.txt): the first commit's lines that TaggedWrapper.kt no longer holds (5
// lines), moved here unchanged, in the declarations they stood in. Why: lines of TaggedWrapper.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: c40a1e40,
// 3dfaced0.
package app.util
import app.sets.CollectionUtils
import components.ComponentPair
import providers.ValueSource
import state.StateHolder
class TaggedWrapper : FutureTransform, XmlParseCallback, InstanceProvider, MenuItemHoverListener,
    ObjectCreator, InstanceFactory, SpecProvider, MenuModelCallback, ContinuationStep, PopupPositioner {
    fun emitEvent(timestamp: Long) {
        state.setValue(CollectionUtils.listOf(event))
    }
}
