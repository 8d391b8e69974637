/*
 * A ViewModelProvider factory that resolves ViewModels from a Koin scope and passes a
 * SavedStateInitializer so a SavedStateHandle can be injected. When the container's
 * VIEWMODEL_SCOPE_FACTORY flag is true, each ViewModel gets its own new scope. A
 * ScopeHolderCloseable holding that scope's id and the container is then attached, and ViewModel
 * closes it when cleared. Otherwise the ViewModel comes straight from the given scope.
 */
package app.viewmodel4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.archetype.ScopeArchetypes
import app.ids.IdGenerator
import org.koin.core.parameter.ParametersHolder
import app.settings.ViewModelScopeKey
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

class ScopedViewModelFactory(
    val modelClass: ClassReference?,
    val scope: KoinScope,
    val qualifier: Qualifier?,
    val parametersProvider: (() -> ParametersHolder?)?
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        val params = SavedStateInitializer(parametersProvider, extras)
        val container = scope.container
        val viewModelStore = container.options
        // A missing flag reads as null, not true, so the shared scope is the default. The
        // per-ViewModel scope id joins modelClass.c() with a freshly generated id, so repeated
        // creations never share a scope id.
        return if (viewModelStore.flags[ViewModelScopeKey.VIEWMODEL_SCOPE_FACTORY] != true)
            // Resolves the class reference given to the constructor, not the KClass passed to
            // create.
            scope.resolve(this.modelClass, params, qualifier) as T
        else
            "${modelClass.c()}-${IdGenerator.generateId()}".let { viewModelScopeId ->
                val viewModelRootScope = container.createScope(viewModelScopeId, ClassKey(modelClass), ScopeArchetypes.viewModel)
                (viewModelRootScope.resolve(this.modelClass, params, qualifier) as T).also { scopedViewModel ->
                    scopedViewModel.addCloseable(ScopeHolderCloseable(viewModelScopeId, container))
                }
            }
    }
}
