/*
 * Registers extra classes under which a scoped definition can be looked up. Each bound class is
 * added to the definition's secondary types, and a string key built from the class, the qualifier
 * and the scope qualifier is mapped to the same factory in the owning module. A separate helper
 * checks whether a string holds only digits.
 */
package app.ui3

import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

fun bindClass(ref: ScopeRef, cls: ClassReference) {
    val factory: ScopeDefinition = ref.factory
    val definition = factory.definition

    definition.secondaryTypes = definition.secondaryTypes + cls

    val qualifier: Qualifier? = definition.qualifier
    val scopeQualifier: Qualifier = definition.scopeQualifier
    // Key format: <class name>:<qualifier>:<scope qualifier>
    val builder = StringBuilder()
    KeyBuilders.appendClassName(cls, builder, ':')
    // A missing qualifier is passed as an empty value, so unqualified definitions still get a key.
    val str: String = KeyBuilders.appendKey(builder, qualifier?.value ?: "", ':', scopeQualifier)

    ref.module.saveMapping(str, factory)
}

fun bindClasses(ref: ScopeRef, classes: Array<KClass<*>>) {
    val factory: ScopeDefinition = ref.factory
    val definition = factory.definition

    // All classes join the secondary types in one step, then one key per class is saved, each
    // pointing at the shared factory.
    definition.secondaryTypes = definition.secondaryTypes + classes

    for (cls in classes) {
        val qualifier: Qualifier? = definition.qualifier
        val scopeQualifier: Qualifier = definition.scopeQualifier
        val builder = StringBuilder().append(ClassNames.fullName(cls)).append(':')
        val str: String = KeyBuilders.appendKey(builder, qualifier?.value ?: "", ':', scopeQualifier)

        ref.module.saveMapping(str, factory)
    }
}

fun isDigitsOnly(str: String): Boolean {
    val length = str.length
    var i = 0
    while (true) {
        if (i >= length) {
            // An empty string returns true, and Character.isDigit also accepts non-ASCII Unicode
            // digits.
            return true
        }
        if (!Character.isDigit(str[i])) {
            return false
        }
        i++
    }
}
