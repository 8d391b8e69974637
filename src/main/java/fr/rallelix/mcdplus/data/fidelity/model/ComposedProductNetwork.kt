package fr.rallelix.mcdplus.data.fidelity.model

/**
 * Sealed: only types in this module can implement it.
 */
public sealed interface ComposedProductNetwork {
    /**
     * Null and empty are separate states and are kept as such.
     */
    public val children: List<String>?
}
