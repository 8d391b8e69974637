/*
 * Builds several callbacks from one class: the kind chosen at construction decides how invoke
 * casts the stored target and arg and what it does with its single argument. Kinds 0, 2 and the
 * fallback fill a PreferencesEditor with page-scroll or click actions. Kind 1 registers a
 * visibility observer on a back-stack entry, and kind 3 adds a header and one row per news to a
 * lazy list. Every branch except kind 1 returns Unit.
 */
package app.lazy.content

import androidx.compose.foundation.lazy.LazyListScope
import composables.TrackedLambda
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import effects.DisposeAction
import handles.ItemHandle
import handles.ItemHandleAction
import kotlin.Unit
import lists.ItemKeyProvider
import app.ui.lambda.ListItemRenderer
import androidx.navigation.NavBackStackEntry as NavBackStackEntry2
import app.news2.NewsState
import app.navigation4.ScreenVisibilityObserver
import app.payment.ui.PaymentScreenContent
import semantics.PreferenceAction
import semantics.PreferenceEditorExtensions
import semantics.PreferenceKeyDefs
import semantics.PreferencesEditor
import toggles.RowHandle
import toggles.RowHandleAction

/**
 * Callback object whose behaviour is selected by [kind].
 */
class ContentLambda(
    val target: Any?,
    val flag: Boolean,
    val arg: Any?,
    val kind: Int
) : Function1<Any?, Any> {

    /**
     * Takes the same fields with flag first and only reorders them before delegating to the
     * primary constructor.
     */
    constructor(
        flag: Boolean,
        target: Any?,
        arg: Any?,
        kind: Int
    ) : this(target, flag, arg, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        // Each branch casts target, arg and p1 with as, so a kind given objects of other types
        // throws ClassCastException. Any kind outside 0 to 3 takes the last branch.
        return when (kind) {
            0 -> {
                val vm = target as AddVehicleViewModel
                val scope = arg as CoroutineScopeOwner
                val editor = p1 as PreferencesEditor
                // flag picks the axis: true registers page up and down with PageScrollAction
                // indexes 0 and 1, and false registers page left and right with 2 and 3. Only one
                // pair is set per call.
                if (flag) {
                    editor.set(
                        PreferenceKeyDefs.pageUp,
                        PreferenceAction(null, PageScrollAction(vm, scope, 0))
                    )
                    editor.set(
                        PreferenceKeyDefs.pageDown,
                        PreferenceAction(null, PageScrollAction(vm, scope, 1))
                    )
                } else {
                    editor.set(
                        PreferenceKeyDefs.pageLeft,
                        PreferenceAction(null, PageScrollAction(vm, scope, 2))
                    )
                    editor.set(
                        PreferenceKeyDefs.pageRight,
                        PreferenceAction(null, PageScrollAction(vm, scope, 3))
                    )
                }
                Unit
            }

            1 -> {
                val entry = target as NavBackStackEntry2
                val observer = ScreenVisibilityObserver(flag, arg as List<Any?>, entry)
                // The observer stays registered after this returns; the returned DisposeAction
                // holds both the entry and the observer.
                entry.holder.observable.addObserver(observer)
                DisposeAction(11, entry, observer)
            }

            2 -> {
                val sourceName = target as String
                val itemHandle = arg as ItemHandle
                val editor = p1 as PreferencesEditor

                // The role is set only when flag is true, while the description and click action
                // are set either way.
                if (flag) {
                    PreferenceEditorExtensions.setRole(editor, 0)
                }

                PreferenceEditorExtensions.setContentDescription(editor, sourceName)
                editor.set(PreferenceKeyDefs.onClick, PreferenceAction(null, ItemHandleAction(itemHandle, 0)))
                Unit
            }

            3 -> {
                val newsList = target as NewsState
                val onClick = arg as Function1<*, *>
                val scope = p1 as LazyListScope
                scope.item(
                    content = TrackedLambda(PaymentScreenContent(flag, 4), true, 2005051184)
                )

                val newses = newsList.newses
                // key is null, so rows are identified by position; an empty newses list leaves
                // only the header item added above.
                scope.items(
                    count = newses.size,
                    key = null,
                    contentType = ItemKeyProvider(newses, 19),
                    itemContent = TrackedLambda(ListItemRenderer(8, newses, onClick), true, 802480018)
                )
                Unit
            }

            else -> {
                val sourceName = target as String
                val rowHandle = arg as RowHandle
                val editor = p1 as PreferencesEditor
                // Applies the same settings as kind 2 but with a RowHandle, and here the click
                // action is set before the description.
                if (flag) {
                    PreferenceEditorExtensions.setRole(editor, 0)
                }
                val handler = RowHandleAction(rowHandle, 0)
                editor.set(PreferenceKeyDefs.onClick, PreferenceAction(null, handler))
                PreferenceEditorExtensions.setContentDescription(editor, sourceName)
                Unit
            }
        }
    }
}
