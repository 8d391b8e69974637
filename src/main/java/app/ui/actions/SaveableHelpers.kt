/*
 * Keeps values across saved-state restore inside a Compose composition. saveableStateValue keys
 * each value by the composer's compound key hash and, on first composition, restores it from the
 * ambient StateRegistry or creates it. It remembers the value in a SaveableHolder and recomputes
 * it when the input array differs. It then hands a kind-0 DeferredAction to a side effect so the
 * holder catches up with the current saver, registry, key and value. The public helpers copy their
 * inputs and build flag masks before calling it.
 */
package app.ui.actions

import adapters.MultiHolder2
import app.dispatch6.MultiHolder
import initializers.HolderInitializer
import restorers.RestoreLambda
import app.compose.screens.ComposeEffects
import androidx.compose.runtime.Composer
import runtime.ComposerBackend
import savers.SaveLambda
import java.util.Arrays

object SaveableHelpers {
    @JvmField
    val defaultSaver: MultiHolder = MultiHolder(14, SaveLambda(10), RestoreLambda(13))

    @JvmStatic
    fun cannotSaveMessage(value: Any?): String {
        return "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
    }

    @JvmStatic
    fun rememberSaveable2(
        values: Array<Any?>,
        init: () -> Any?,
        composer: Composer,
        i: Int
    ): Any? {
        // The input array is copied so the remembered inputs don't share the caller's array. The
        // flags keep i shifted left by 6, masked to 0x1c00, plus 0x180: i = 0x10 gives 0x400 or
        // 0x180 = 0x580.
        return saveableStateValue(Arrays.copyOf(values, values.size), defaultSaver, init, composer, i shl 6 and 0x1c00 or 0x180, 0)
    }

    @JvmStatic
    fun rememberSaveableWithSaver(values: Array<Any?>, saver: ValueSaver, init: () -> Any?, composer: Composer, i: Int): Any? {
        // Same as above but shifted by 3: with i = 384, as rememberSaveableHolder passes, 384 shl
        // 3 is 3072, which survives the 0x1c00 mask, giving 3072 or 384 = 3456.
        return saveableStateValue(Arrays.copyOf(values, values.size), saver, init, composer, 0x180 or (i shl 3 and 0x1c00), 0)
    }

    @JvmStatic
    fun rememberSaveableHolder(composer: Composer): MapWrapper {
        val composerImpl = composer as ComposerBackend
        // Opens a replace group that endGroup closes below, so the two calls must stay paired.
        composerImpl.startReplaceGroup(1967007413)
        val inputs = arrayOfNulls<Any>(0)
        // The factory is remembered so the same lambda is passed on every recomposition.
        var factory = composerImpl.rememberedValue()
        if (factory === Composer.Empty) {
            factory = HolderInitializer(10)
            composerImpl.updateRememberedValue(factory)
        }
        val holder = rememberSaveableWithSaver(inputs, MapWrapper.SAVER, factory as () -> Any?, composerImpl, 384) as MapWrapper
        // The parent registry is reassigned from the local on each composition, so the holder
        // follows a changed ambient registry.
        holder.parentRegistry = composerImpl.consume(RegistryLocals.localRegistry) as StateRegistry?
        composerImpl.endGroup(false)
        return holder
    }

    @JvmStatic
    fun saveableStateValue(
        os: Array<Any?>,
        saver: ValueSaver,
        function: () -> Any?,
        composer: Composer,
        i: Int,
        i1: Int
    ): Any? {
        val composerImpl = composer as ComposerBackend
        // The key is the compound key hash in base 36: a hash of 1295 gives "zz", and a negative
        // hash gets a leading minus.
        val key = composerImpl.compoundKeyHash.toString(36)
        val registry = composerImpl.consume(RegistryLocals.localRegistry) as StateRegistry?
        var remembered = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (remembered === empty) {
            // restore a saved value from the registry, else create it
            val restored = registry?.consumeRestored(key)?.let { saver.restore(it) }
            val initial = restored ?: function.invoke()
            val created = SaveableHolder(saver, registry, key, initial, os)
            composerImpl.updateRememberedValue(created)
            remembered = created
        }
        val holder = remembered as SaveableHolder
        var value: Any? = null
        // Arrays.equals compares element by element, so new but equal inputs keep the stored
        // value. Different inputs, or a stored null, recompute it.
        if (Arrays.equals(os, holder.inputs)) {
            value = holder.value
        }
        if (value == null) {
            value = function.invoke()
        }
        // Plain or evaluates each changed check on every pass. The saver is compared only when ((i
        // and 0x70) xor 0x30) exceeds 32: i = 0x180 gives 0 xor 48 = 48. It counts as changed
        // outright when (i and 0x30) is 32.
        val changed = composerImpl.changedInstance(holder) or
            (((i and 0x70 xor 0x30) > 32 && composerImpl.changedInstance(saver)) || (i and 0x30) == 32) or
            composerImpl.changedInstance(registry) or
            composerImpl.changed(key) or
            composerImpl.changedInstance(value) or
            composerImpl.changedInstance(os)
        var effect = composerImpl.rememberedValue()
        // A new action is built only when something changed or none has been remembered yet.
        if (changed || effect === empty) {
            effect = DeferredAction(holder, saver, registry, key, value, os, 0)
            composerImpl.updateRememberedValue(effect)
        }
        ComposeEffects.sideEffect(effect as () -> Any?, composerImpl)
        return value
    }

    @JvmStatic
    fun saverOf(save: (Any?, Any?) -> Any?, restore: (Any?) -> Any?): MultiHolder {
        // Wraps the save function and pairs it with restore in a MultiHolder.
        val adapter = MultiHolder2(save, 1, 0.toByte())
        return MultiHolder(14, adapter, restore)
    }
}
