package app.bundle.serializer

/**
 * A variant known by its index. Written from its two subclasses, `PrimaryVariant` (shared instance
 * index 0) and `SecondaryVariant` (index 1), which only pass the index to `super(index)`; no file reads more of it.
 */
abstract class IndexedVariant(@JvmField val index: Int)
