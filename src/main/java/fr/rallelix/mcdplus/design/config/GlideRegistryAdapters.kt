package fr.rallelix.mcdplus.design.config

import com.bumptech.glide.Registry
import com.bumptech.glide.load.model.ModelLoaderFactory
import kotlin.reflect.KClass
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Adapters for the app's Glide module (GlideModule.kt beside this file), which calls these library members by
// shrunk names.

/**
 * Glide's `Registry.replace` (`registry.a`). Replace is inferred: it is how Glide's OkHttp integration registers its
 * URL loader, so every http image goes through the one client the module gives.
 */
fun <Model, Data> Registry.a(modelClass: Class<Model>, dataClass: Class<Data>, factory: ModelLoaderFactory<out Model, out Data>): Registry =
    replace(modelClass, dataClass, factory)

/** Koin's scope registry (`getKoin().registry`), of which the module reads only the root scope. */
class KoinRegistry(val rootScope: Scope)

@OptIn(KoinInternalApi::class)
val Koin.registry: KoinRegistry get() = KoinRegistry(scopeRegistry.rootScope)

/** Koin's `Scope.get(clazz, qualifier, parameters)`, in the argument order the module calls it. */
fun Scope.get(parameters: ParametersDefinition?, clazz: KClass<*>, qualifier: Qualifier?): Any? =
    get<Any?>(clazz, qualifier, parameters)
