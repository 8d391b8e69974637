/*
 * Pairs a string key with an extras map to form a value-based cache key. Equality and hashing
 * cover both parts, and the map passes through AppUtils.immutableMap when the key is built.
 */
package app.ixbenia

import app.ui2.AppUtils

class CacheKey(val key: String, extras: Map<*, *>) {
    val extras = AppUtils.immutableMap(extras)

    override fun hashCode(): Int {
        val result = key.hashCode() * 31
        return result + extras.hashCode()
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is CacheKey && key == other.key && extras == other.extras

    override fun toString(): String = "Key(key=$key, extras=$extras)"
}
