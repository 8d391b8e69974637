/*
 * A Koin parameter holder that adds a SavedStateHandle, created on demand from the ViewModel
 * creation extras, to the caller's parameters. Lookups by class reference and by KClass both catch
 * a SavedStateHandle request and pass all others to the base class.
 */
package app.viewmodel4

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

/**
 * A null block or a null result starts with an empty list. Otherwise the values are copied into a
 * new mutable list.
 */
class SavedStateInitializer(block: (() -> ParametersHolder?)?, val extras: CreationExtras) : ParametersHolder(
    2,
    block?.invoke()?.values?.toMutableList() ?: ArrayList()
) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> createFromReference(index: Int, reference: ClassReference): T = when {
        reference.equals(SavedStateHandle::class) -> extras.createSavedStateHandle() as T
        else -> super.createFromReference(index, reference)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> createFromClass(clazz: KClass<T>): T = when {
        clazz == SavedStateHandle::class -> extras.createSavedStateHandle() as T
        else -> super.createFromClass(clazz)
    }
}
