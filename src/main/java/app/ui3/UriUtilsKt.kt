/*
 * Resolves a URI string against an optional base, and maps a configuration name to its ConfigValue
 * entry.
 */
package app.ui3

import java.net.URI
import java.net.URISyntaxException

import config.ConfigValue

/**
 * A null receiver parses uriToResolve unchanged; any URISyntaxException is rethrown wrapped in a
 * RuntimeException.
 */
internal fun URI?.resolveUri(uriToResolve: String): URI = try {
    val base = this?.toString()
    val resolved = try {
        if (base != null) URI(base).resolve(uriToResolve).toString() else uriToResolve
    } catch (e: URISyntaxException) {
        throw RuntimeException(e)
    }
    URI(resolved)
} catch (e: URISyntaxException) {
    throw RuntimeException(e)
}

internal fun toEnumValue(name: String): ConfigValue {
    // The name is uppercased first, and an unknown name makes valueOf throw
    // IllegalArgumentException.
    return ConfigValue.valueOf(name.uppercase())
}
