package app.bundle.serializer

/**
 * The saved-state library's serializer of a `SparseArray` (androidx.savedstate), under the name that
 * this package's copy of its surrogate's companion (`SparseArraySerializerProvider.serializer`) builds.
 */
typealias SparseArraySerializer<T> = androidx.savedstate.serialization.serializers.SparseArraySerializer<T>
