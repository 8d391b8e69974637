package fr.rallelix.mcdplus.data.fidelity.model

/**
 * A product made of others (a menu, a category): the network products of both packages, this one
 * and data.loyalty.model, implement it, and both mappers test for it; so it is not sealed.
 */
public interface ComposedProductNetwork {
    /**
     * Null and empty are separate states and are kept as such.
     */
    public val children: List<String>?
}
