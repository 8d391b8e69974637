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
 * The copy's member names vary from file to file; every call of them sits in a Layout node's update block
 * (measure policy, composition locals, composite key hash, modifier; then the one-block step with the
 * node's deactivation check), so:
 *  - members taking (composer, value, block) are `Updater.set(value, block)`: when inserting or when the
 *    value differs from the remembered one, remember it and apply `block` to the node;
 *  - members taking (composer, block) are `Updater.reconcile(block)`: apply `block` to the node.
 */
object ComposeUtils {
    private fun <T, V> setStep(composer: Composer, value: V, block: T.(V) -> Unit) =
        Updater<T>(composer).set(value, block)

    private fun <T> reconcileStep(composer: Composer, block: T.() -> Unit) =
        Updater<T>(composer).reconcile(block)

    // --- Updater.set(value, block)
    @JvmStatic fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = setStep(composer, value, block)
    @JvmStatic fun <T, V> setValue(composer: Composer, value: V, block: T.(V) -> Unit) = setStep(composer, value, block)
    @JvmStatic fun <T, V> setNodeValue(composer: Composer, value: V, block: T.(V) -> Unit) = setStep(composer, value, block)
    @JvmStatic fun <T, V> setProperty(composer: Composer, value: V, block: T.(V) -> Unit) = setStep(composer, value, block)
    @JvmStatic fun <T, V> setIfChanged(composer: Composer, value: V, block: T.(V) -> Unit) = setStep(composer, value, block)
    @JvmStatic fun <T, V> setNodeValueIfChanged(composer: Composer, value: V, block: T.(V) -> Unit) = setStep(composer, value, block)
    @JvmStatic fun <T, V> update(composer: Composer, value: V, block: T.(V) -> Unit) = setStep(composer, value, block)
    @JvmStatic fun <T, V> updateNode(composer: Composer, value: V, block: T.(V) -> Unit) = setStep(composer, value, block)
    @JvmStatic fun <T, V> r(composer: Composer, value: V, block: T.(V) -> Unit) = setStep(composer, value, block)
    // the composite key hash step
    @JvmStatic fun <T, V> setKeyHash(composer: Composer, value: V, block: T.(V) -> Unit) = setStep(composer, value, block)
    @JvmStatic fun <T, V> setCompositeKeyHash(composer: Composer, value: V, block: T.(V) -> Unit) = setStep(composer, value, block)
    @JvmStatic fun <T, V> updateKeyHash(composer: Composer, value: V, block: T.(V) -> Unit) = setStep(composer, value, block)
    @JvmStatic fun <T, V> updateCompositeKeyHash(composer: Composer, value: V, block: T.(V) -> Unit) = setStep(composer, value, block)
    @JvmStatic fun <T, V> updateHash(composer: Composer, value: V, block: T.(V) -> Unit) = setStep(composer, value, block)
    @JvmStatic fun <T, V> setHash(composer: Composer, value: V, block: T.(V) -> Unit) = setStep(composer, value, block)
    @JvmStatic fun <T, V> setNodeKey(composer: Composer, value: V, block: T.(V) -> Unit) = setStep(composer, value, block)
    @JvmStatic fun <T, V> setInt(composer: Composer, value: V, block: T.(V) -> Unit) = setStep(composer, value, block)
    @JvmStatic fun <T, V> setIntValue(composer: Composer, value: V, block: T.(V) -> Unit) = setStep(composer, value, block)
    @JvmStatic fun <T, V> k(composer: Composer, value: V, block: T.(V) -> Unit) = setStep(composer, value, block)

    // --- Updater.reconcile(block)
    @JvmStatic fun <T> reconcile(composer: Composer, block: T.() -> Unit) = reconcileStep(composer, block)
    @JvmStatic fun <T> initNode(composer: Composer, block: T.() -> Unit) = reconcileStep(composer, block)
    @JvmStatic fun <T> init(composer: Composer, block: T.() -> Unit) = reconcileStep(composer, block)
    @JvmStatic fun <T> initialize(composer: Composer, block: T.() -> Unit) = reconcileStep(composer, block)
    @JvmStatic fun <T> runInitializer(composer: Composer, block: T.() -> Unit) = reconcileStep(composer, block)
    @JvmStatic fun <T> setIntValue(composer: Composer, block: T.() -> Unit) = reconcileStep(composer, block)
    @JvmStatic fun <T> setValue(composer: Composer, block: T.() -> Unit) = reconcileStep(composer, block)
    @JvmStatic fun <T> setIntUpdater(composer: Composer, block: T.() -> Unit) = reconcileStep(composer, block)
    @JvmStatic fun <T> setBlock(composer: Composer, block: T.() -> Unit) = reconcileStep(composer, block)
    @JvmStatic fun <T> setUpdate(composer: Composer, block: T.() -> Unit) = reconcileStep(composer, block)
    @JvmStatic fun <T> setFactory(composer: Composer, block: T.() -> Unit) = reconcileStep(composer, block)
    @JvmStatic fun <T> apply(composer: Composer, block: T.() -> Unit) = reconcileStep(composer, block)
    @JvmStatic fun <T> applyUpdate(composer: Composer, block: T.() -> Unit) = reconcileStep(composer, block)
    @JvmStatic fun <T> applyDeferred(composer: Composer, block: T.() -> Unit) = reconcileStep(composer, block)
    @JvmStatic fun <T> applyNode(composer: Composer, block: T.() -> Unit) = reconcileStep(composer, block)
    @JvmStatic fun <T> applyNodeUpdate(composer: Composer, block: T.() -> Unit) = reconcileStep(composer, block)
    @JvmStatic fun <T> applyIntUpdater(composer: Composer, block: T.() -> Unit) = reconcileStep(composer, block)
    @JvmStatic fun <T> applyDefault(composer: Composer, block: T.() -> Unit) = reconcileStep(composer, block)
    @JvmStatic fun <T> runUpdate(composer: Composer, block: T.() -> Unit) = reconcileStep(composer, block)
    @JvmStatic fun <T> runNodeUpdate(composer: Composer, block: T.() -> Unit) = reconcileStep(composer, block)
    @JvmStatic fun <T> checkNode(composer: Composer, block: T.() -> Unit) = reconcileStep(composer, block)
    @JvmStatic fun <T> checkKeyHash(composer: Composer, block: T.() -> Unit) = reconcileStep(composer, block)
    @JvmStatic fun <T> reuse(composer: Composer, block: T.() -> Unit) = reconcileStep(composer, block)
    @JvmStatic fun <T> o(composer: Composer, block: T.() -> Unit) = reconcileStep(composer, block)

    // --- the runtime's updateChangedFlags (the changed flags passed on when a composable restarts)
    @JvmStatic fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
    @JvmStatic fun changedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
    @JvmStatic fun updateFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
