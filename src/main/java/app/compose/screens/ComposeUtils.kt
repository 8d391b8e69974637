@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * Stands for the Compose runtime's node-update and recompose helpers under the name the code uses
 * (`app.compose.screens.ComposeUtils`): the `Updater` steps of a `ReusableComposeNode` update block
 * (`Updater.set`, `Updater.reconcile`) and the runtime's `updateChangedFlags`. Java can't call these
 * directly (`Updater` is a value class: its members are `set-impl`, `reconcile-impl`; `updateChangedFlags`
 * is internal to Kotlin callers), so each member here hands on to the runtime's own function.
 *
 * Every call of them sits in a Layout node's update block (measure policy, composition locals, composite key
 * hash, modifier; then the one-block step with the node's deactivation check):
 *  - [set] (composer, value, block) is `Updater.set(value, block)`: when inserting or when the value differs
 *    from the remembered one, remember it and apply `block` to the node;
 *  - [reconcile] (composer, block) is `Updater.reconcile(block)`: apply `block` to the node.
 */
object ComposeUtils {
    @JvmStatic fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) =
        Updater<T>(composer).set(value, block)

    @JvmStatic fun <T> reconcile(composer: Composer, block: T.() -> Unit) =
        Updater<T>(composer).reconcile(block)

    /** The runtime's updateChangedFlags (the changed flags passed on when a composable restarts). */
    @JvmStatic fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
