package app.lookup

/**
 * The two parts a multi-composite product is split into. A part's ref is the parent ref followed
 * by "-P1" (primary) or "-P2" (secondary), the suffixes the multi-composite selection and cache
 * look for and strip (MulticompoSelector, MultiCompoCache, MultiCompoOriginRegistrar).
 */
enum class ProductRole(private val suffix: String) {
    PRIMARY_PRODUCT("P1"),
    SECONDARY_PRODUCT("P2");

    fun buildRef(ref: String): String = "$ref-$suffix"
}
