/*
 * Returns the view model of the requested class from the given store, creating it through a
 * ScopedViewModelFactory when missing. The factory is bound to the Koin scope, qualifier and
 * parameter provider. With a qualifier, the instance is stored under a key built from the
 * qualifier value and class name. This lets differently qualified instances of one class share a
 * store without replacing each other.
 */
package viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.viewmodel4.ScopedViewModelFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope as KoinScope
import kotlin.reflect.KClass

object ViewModelResolver {

    fun <T : ViewModel> resolve(
        viewModelClass: KClass<T>,
        viewModelStore: ViewModelStore,
        creationExtras: CreationExtras,
        qualifier: Qualifier?,
        koinScope: KoinScope,
        paramsProvider: (() -> Any?)?,
    ): T {
        val viewModelProvider = ViewModelProvider.create(
            store = viewModelStore,
            factory = ScopedViewModelFactory(
                viewModelClass,
                koinScope,
                qualifier,
                paramsProvider
            ),
            extras = creationExtras
        )

        // Qualified view models are stored under "<qualifier>_<class name>"
        val key = qualifier?.let { "${it.value}${viewModelClass.simpleName?.let { name -> "_$name" }.orEmpty()}" }
        // Example: qualifier value "main" with class CartViewModel gives key "main_CartViewModel".
        // A class with no simple name gives just "main". With no qualifier, the provider's default
        // class-based key is used.
        return if (key != null) {
            viewModelProvider[key, viewModelClass]
        } else {
            viewModelProvider[viewModelClass]
        }
    }

}
