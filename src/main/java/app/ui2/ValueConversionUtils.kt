/*
 * Converts between plain Kotlin values and the measurement value types. toMeasurementValue
 * dispatches on the runtime type and recurses into maps and lists. fromEntityValue dispatches on
 * x() and recurses into the nested entries from p(). Unsupported inputs throw
 * IllegalArgumentException.
 */
package app.ui2

import com.google.android.gms.internal.measurement.d_2
import com.google.android.gms.internal.measurement.e_2
import com.google.android.gms.internal.measurement.g_2
import com.google.android.gms.internal.measurement.k_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.q_2
import com.google.android.gms.internal.measurement.x3_2
import featureflags.AppUpdateType
import featureflags.FeatureFlagRegistry
import featureflags.SettingsMarker

/**
 * Suspends on refreshAndWait of the first registered SettingsMarker, if any, and then returns the
 * receiver unchanged.
 */
suspend fun AppUpdateType.dispatchToFirstListener(): AppUpdateType {
    FeatureFlagRegistry.instances.filterIsInstance<SettingsMarker>().firstOrNull()?.refreshAndWait()
    return this
}

/**
 * Null maps to the shared constant f0. Long and Int are widened to Double, so a Long beyond 2^53
 * loses precision.
 */
fun Any?.toMeasurementValue(): n_2 {
    return when (this) {
        null -> com.google.android.gms.internal.measurement.n_2.f0
        is String -> q_2(this)
        is Double -> g_2(this)
        is Long -> g_2(this.toDouble())
        is Int -> g_2(this.toDouble())
        is Boolean -> e_2(this)
        is Map<*, *> -> {
            k_2().apply {
                this@toMeasurementValue.keys.forEach { key ->
                    val value = this@toMeasurementValue[key].toMeasurementValue()
                    // Null keys are skipped; non-String keys are stored under their toString()
                    // text.
                    key?.let { if (it is String) d(it, value) else d(it.toString(), value) }

                }
            }
        }

        is List<*> -> {
            d_2().apply {
                // Elements are added in list order, each converted recursively.
                this@toMeasurementValue.forEach { n(this.k(), it.toMeasurementValue()) }
            }
        }

        else -> throw IllegalArgumentException("Invalid value type")
    }
}


fun x3_2?.fromEntityValue(): n_2 {
    if (this == null) {
        return com.google.android.gms.internal.measurement.n_2.e0
    }
    // x() minus one selects the branch; for example, x() returning 3 takes branch 2. Only results
    // 1 to 4 are handled.
    return when (x() - 1) {
        // When r() is false, the constant l0 is returned instead of a q_2.
        1 -> if (r()) {
            q_2(s())
        } else {
            com.google.android.gms.internal.measurement.n_2.l0
        }

        2 -> {
            if (v()) {
                g_2(w())
            } else g_2(null)
        }
        3 -> {
            if (t()) {
                (e_2(u()))
            } else (e_2(null))
        }
        4 -> {
            // Nested entries are converted recursively with the same rules.
            val list = p().map { it.fromEntityValue() }
            o_2(list, q())
        }

        else -> {
            throw IllegalArgumentException("Unknown type found. Cannot convert entity")
        }
    }

}
