/*
 * A two-argument function object whose branch is fixed by mode at construction. Mode 0 emits a
 * layout node using BoxLayout's TopStart measure policy, padded by the theme's content start and
 * end spacing, and composes content inside it; it emits only an empty group when content is null.
 * Mode 1 runs content in a saveable scope, checks that every item can be saved and returns a copy
 * or null. Mode 2 passes the id and type of booking-selection events to content. Any other mode
 * hands content and the composer to ToggleButtonBinder.
 */
package app.ui.components

import app.animation.booking.AnimationBookingSelected
import fr.rallelix.mcdplus.domain.animation.model.AnimationBooking
import ui.layout.BoxLayout
import app.coroutines4.ToggleButtonBinder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import compose.layout.ComposeNodeSetters
import app.compose.screens.ComposeUtils
import androidx.compose.runtime.Composer
import saveable.M3Scope
import app.theme.FontCache
import app.theme.McDoSpacing
import app.events3.SerializableUiState

class OptionalContentWrapper : Function2<Any?, Any?, Any?> {
    val mode: Int
    val content: Function2<Any?, Any?, Any?>?

    // The first argument is ignored; this constructor always selects mode 3.
    constructor(ignored: Int, content: Function2<Any?, Any?, Any?>?) {
        this.mode = 3
        this.content = content
    }

    /**
     * Mode is taken as given: 0, 1 and 2 pick their own branches, and any other value, like the 3
     * set by the first constructor, goes to the ToggleButtonBinder branch.
     */
    constructor(content: Function2<Any?, Any?, Any?>?, mode: Int, marker: Byte) {
        this.mode = mode
        this.content = content
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // With changed = 2, the low bits report nothing changed, so the first argument is
                // false and the composer may skip to the group end; changed = 0 passes true.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val validators = content
                    if (validators == null) {
                        // The null and non-null cases use separate replace-group keys, so the
                        // composer never mistakes one group shape for the other across
                        // recompositions.
                        composer.startReplaceGroup(-249521636)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-249521635)
                        val spacingLocal = FontCache.local
                        val startPadding = (composer.consume(spacingLocal) as McDoSpacing).contentStart
                        val endPadding = (composer.consume(spacingLocal) as McDoSpacing).contentEnd
                        // Padding is horizontal only: start and end come from the spacing read
                        // through FontCache.local, and top is 0.
                        val paddedModifier = Modifier.padding(Modifier, startPadding, 0.0f, endPadding, 2)
                        val measurePolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)
                        val keyHash = composer.compoundKeyHash.hashCode()
                        val localMap = composer.currentCompositionLocalMap()
                        val androidModifier = composer.materialize(paddedModifier)
                        val nodeFactory = ComposeNodeSetters.Constructor
                        // A node is created only while inserting; on recomposition the existing
                        // node is reused, and the setters below update its fields.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        ComposeUtils.set(composer, measurePolicy, ComposeNodeSetters.SetMeasurePolicy)
                        ComposeUtils.set(composer, localMap, ComposeNodeSetters.SetResolvedCompositionLocals)
                        ComposeUtils.set(composer, keyHash, ComposeNodeSetters.SetCompositeKeyHash)
                        ComposeUtils.reconcile(composer, ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion)
                        ComposeUtils.set(composer, androidModifier, ComposeNodeSetters.SetModifier)
                        // Content is composed as the node's children before end(true) closes the
                        // node; end(false) then closes the replace group, mirroring the start
                        // order.
                        validators.invoke(composer, 0)
                        composer.end(true)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val contentScope = p1 as M3Scope
                // Content must be non-null here, and its result must be a List or the cast throws.
                val list = content!!.invoke(contentScope, p2) as List<*>
                val size = list.size
                for (i in 0 until size) {
                    val item = list[i]
                    // Null items are accepted; the first item the scope can't save aborts with its
                    // index, for example index 2.
                    if (item != null && !contentScope.canBeSaved(item)) {
                        throw IllegalArgumentException("item at index $i can't be saved: $item")
                    }
                }
                // An empty list yields null; otherwise a new ArrayList copy is returned, so later
                // changes to the source list don't reach it.
                if (!list.isEmpty()) ArrayList(list) else null
            }
            2 -> {
                val event = p1 as SerializableUiState
                // Other event types are ignored; content is only dereferenced when a
                // booking-selection event arrives.
                if (event is AnimationBookingSelected) {
                    val id = AnimationBooking.Id(event.bookingId)
                    content!!.invoke(id, event.type)
                }
                Unit
            }
            else -> {
                ToggleButtonBinder.bind(this.content, p1 as Composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
        }
    }
}
