/*
 * A two-argument function whose behaviour is chosen by id, used for rendering and transition
 * callbacks. Branch 1 decides from two transition phases and the scope's running state. Branch 2
 * folds decorator elements into an accumulator and builds composed ones with the composer first.
 * Branches 3 and 5 check the changed flags and either render or skip to the end. Branches 4 and 6
 * render the target view or popup with updated flags, and the last branch hands an index and
 * semantics entry to a visitor. Branches 3 through 7 return Unit.
 */
package store.response

import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.window.PopupLayout
import animation.TransitionPhase
import animation.VisibilityScope
import com.google.common.reflect.h0_2
import decor.ComposedDecorator
import decor.Decorator
import decor.DecoratorElement
import decor.Decorators
import decor.EmptyDecorator
import nodes.NodeVisitor
import popup.PopupLambdas
import render.EmptySlot
import render.RenderFlags
import render.RenderScope
import render.RenderScopeImpl
import render.ValueHolder
import semantics.SemanticsEntry
import semantics.SemanticsNodes
import storage.CachePolicy

class InitialState(private val target: Any?, private val id: Int) : (Any?, Any?) -> Any? {

    /**
     * The flags argument is discarded, so this constructor behaves the same as passing the view
     * and id directly.
     */
    constructor(view: AbstractComposeView, flags: Int, id: Int) : this(view, id)

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (this.id) {
            0 -> {
                // Throws a NullPointerException when the field is null; otherwise this branch
                // returns 1.
                val policy = ((this.target as h0_2).d as CachePolicy?)!!
                policy.weigher
                1
            }
            1 -> {
                val currentValue = first as TransitionPhase
                val proposedValue = second as TransitionPhase
                val postExit = TransitionPhase.PostExit
                // The result is true only when both the current and proposed phases are PostExit
                // and the transition is not running.
                currentValue == postExit && proposedValue == postExit &&
                    !(this.target as VisibilityScope).transition.isRunning
            }
            2 -> {
                val acc = first as Decorator
                var element: Decorator = second as DecoratorElement
                val composer = this.target as RenderScope
                // Composed elements are built with the composer before being chained.
                if (element is ComposedDecorator) {
                    @Suppress("UNCHECKED_CAST")
                    val factory = element.factory as (Any?, Any?, Any?) -> Any?
                    element = Decorators.materialize(composer, factory(EmptyDecorator, composer, 0) as Decorator)
                }
                // The accumulator is combined with each element in turn, so this branch serves as
                // a fold step over the element list.
                acc.combine(element)
            }
            3 -> {
                val changed = (second as Number).toInt()
                val composer = first as RenderScopeImpl
                // Bit 0 of changed is passed on, and the second argument is false only when the
                // low two bits equal 2. For example, changed 2 gives 0 and false, while changed 3
                // gives 1 and true.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    (this.target as AbstractComposeView).a(composer, 0)
                } else {
                    // When execution is not needed, the composer skips past this group.
                    composer.skipToEnd()
                }
                Unit
            }
            4 -> {
                (this.target as ComposeView).a(first as RenderScope, RenderFlags.update(1))
                Unit
            }
            5 -> {
                val changed = (second as Number).toInt()
                val composer = first as RenderScopeImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // On the first pass the slot is empty, so the default semantics lambda is
                    // stored. Later passes read that stored lambda back instead of creating a new
                    // one.
                    var slot = composer.nextSlot()
                    if (slot === EmptySlot) {
                        slot = PopupLambdas.semantics
                        composer.storeSlot(slot)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val properties = slot as (Any?) -> Any?
                    @Suppress("UNCHECKED_CAST")
                    androidx.compose.ui.window.a_2.b(
                        SemanticsNodes.attach(EmptyDecorator, false, properties),
                        (this.target as ValueHolder).value as (Any?, Any?) -> Any?,
                        composer,
                        0
                    )
                } else {
                    composer.skipToEnd()
                }
                Unit
            }
            6 -> {
                (this.target as PopupLayout).a(first as RenderScope, RenderFlags.update(1))
                Unit
            }
            else -> {
                // The first argument must be a Number and is narrowed to an Int index.
                val index = (first as Number).toInt()
                val entry = second as SemanticsEntry
                (this.target as NodeVisitor).visit(index, entry)
                Unit
            }
        }
    }
}
