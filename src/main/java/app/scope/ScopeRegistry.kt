/*
 * Keeps the Koin scopes of one ScopeHolder in a concurrent set of qualifiers and a concurrent map
 * from scope id to scope, both seeded at construction with the root scope under "_root_".
 * Unregistering a scope clears the instances each scoped definition holds for its id, then drops
 * it from the map, leaving its qualifier in keys.
 */
package app.scope

import container.ScopeHolder
import definition.DefinitionWrapper
import definition.ScopedFactory
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope as KoinScope
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class ScopeRegistry(val environment: ScopeHolder) {
    val keys: MutableSet<StringQualifier> = Collections.newSetFromMap(ConcurrentHashMap<StringQualifier, Boolean>())
    val nodes: ConcurrentHashMap<String, KoinScope> = ConcurrentHashMap()
    val root: KoinScope = KoinScope(rootKey, "_root_", null, environment)

    init {
        keys.add(rootKey)
        nodes.put("_root_", root)
    }

    fun unregister(scope: KoinScope) {
        val scopeId = scope.id
        // The definitions are copied into an array first, so the scan works on a snapshot taken at
        // this point.
        val definitions = environment.instanceRegistry.definitions.values.toTypedArray()
        val arrayList = ArrayList<ScopedFactory<*>>()
        for (definitionWrapper: DefinitionWrapper<*> in definitions) {
            if (definitionWrapper is ScopedFactory<*>) {
                arrayList.add(definitionWrapper)
            }
        }
        // Drop the instances that every scoped definition keeps for this scope.
        for (item in arrayList) {
            item.instances.remove(scopeId)
        }
        nodes.remove(scopeId)
    }

    companion object {
        @JvmField
        val rootKey: StringQualifier = StringQualifier("_root_")
    }
}
