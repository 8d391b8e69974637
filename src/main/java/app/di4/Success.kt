package app.di4

/**
 * The successful Result2: getOrNull and getOrThrow return its value.
 */
data class Success<out T>(val value: T) : Result2<T>()
