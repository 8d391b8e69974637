package registry

/**
 * A key under which a Kotlin class is registered (a one-entry map from the key to the class).
 * Callers only use it as a map key, so it declares no members.
 */
interface TypeKey
