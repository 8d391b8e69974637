package app.ui2

import versions.Version
import app.lifecycle3.VersionPart

// Splits "1.2.3-suffix" into pooled number parts and an optional suffix.
fun parseVersion(version: String): Version {
    // With limit = 2, later hyphens stay in the suffix: "1.2-rc-1" gives numbers "1" and "2" and
    // suffix "rc-1".
    val parts = version.trim().split("-", limit = 2)
    val suffix = parts.getOrNull(1)?.let { value ->
        VersionPart.pool.acquire(VersionPart.factory).also { it.value = value }
    }
    // At most six parts are made, and the last keeps any remaining dots: "1.2.3.4.5.6.7" ends with
    // "6.7".
    val numbers = parts[0].split(".", limit = 6).map { value ->
        VersionPart.pool.acquire(VersionPart.factory).also { it.value = value }
    }
    return Version.pool.acquire(Version.factory).also {
        it.numbers = numbers
        it.suffix = suffix
    }
}

// Returns the version and all of its parts to their pools.
fun releaseVersion(version: Version) {
    for (number in version.numbers) {
        VersionPart.pool.release(number)
    }
    version.suffix?.let { VersionPart.pool.release(it) }
    Version.pool.release(version)
}

/**
 * Non-digits are dropped before counting, so "1 2 3" passes.
 */
fun isValidCvv(cvv: String): Boolean =
    cvv.filter { it.isDigit() }.take(3).count() == 3

fun isValidCardNumber(cardNumber: String): Boolean =
    cardNumber.filter { it.isDigit() }.take(16).count() == 16
