package fr.rallelix.mcdplus.design.config

import kotlin.reflect.KClass
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Adapters for the app's Glide module (GlideModule.kt beside this file), which calls these Koin members by
// other names.

/** Koin's scope registry (`getKoin().registry`), of which the module reads only the root scope. */
class KoinRegistry(val rootScope: Scope)

@OptIn(KoinInternalApi::class)
val Koin.registry: KoinRegistry get() = KoinRegistry(scopeRegistry.rootScope)

/** Koin's `Scope.get(clazz, qualifier, parameters)`, in the argument order the module calls it. */
fun Scope.get(parameters: ParametersDefinition?, clazz: KClass<*>, qualifier: Qualifier?): Any? =
    get<Any?>(clazz, qualifier, parameters)
