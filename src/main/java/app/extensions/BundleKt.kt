@file:JvmName("BundleKt")

package app.extensions

import android.os.Build
import android.os.Bundle
import android.os.Parcelable


import fr.rallelix.mcdplus.data.user.api.CustomerVehicleViewDto
import fr.rallelix.mcdplus.data.user.api.VehicleTypeDto
import fr.rallelix.mcdplus.domain.user.models.CustomerVehicleView
import fr.rallelix.mcdplus.domain.user.models.VehicleType

import logging.Logger

import kotlin.reflect.KClass

import ui.account.helpers.throwMissingSavedState

// A stored MIN_VALUE is told apart from a missing key by reading again with MAX_VALUE as default.
internal fun Bundle.getFloatOrThrow(key: String): Float {
    val float = getFloat(key, Float.MIN_VALUE)
    // A key stored with another type also reads back as the default here, so it throws as if
    // missing.
    if (float == Float.MIN_VALUE && getFloat(key, Float.MAX_VALUE) == Float.MAX_VALUE) {
        throwMissingSavedState(key)
    }
    return float
}

// A stored MIN_VALUE is told apart from a missing key by reading again with MAX_VALUE as default.
internal fun Bundle.getIntOrThrow(key: String): Int {
    val int = getInt(key, Int.MIN_VALUE)
    if (int == Int.MIN_VALUE && getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) {
        throwMissingSavedState(key)
    }
    return int
}

internal fun Bundle.getIntArrayOrThrow(key: String): IntArray {
    // A missing key, a null value and a value of another type all come back as null and end in
    // throwMissingSavedState.
    return getIntArray(key) ?: throwMissingSavedState(key)
}

// A stored MIN_VALUE is told apart from a missing key by reading again with MAX_VALUE as default.
internal fun Bundle.getLongOrThrow(key: String): Long {
    val long = getLong(key, Long.MIN_VALUE)
    if (long == Long.MIN_VALUE && getLong(key, Long.MAX_VALUE) == Long.MAX_VALUE) {
        throwMissingSavedState(key)
    }
    return long
}

internal fun Bundle.getParcelableArrayListOrThrow(
    key: String,
    clazz: KClass<out Parcelable>,
): ArrayList<out Parcelable> {
    // From API 34, the typed getter checks the elements against clazz. Older levels use the
    // untyped deprecated getter, so clazz is ignored there.
    val parcelableArrayList: ArrayList<out Parcelable>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        getParcelableArrayList(key, clazz.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayList<Parcelable>(key)
    }
    return parcelableArrayList ?: throwMissingSavedState(key)
}

internal fun Bundle.getBundleOrThrow(key: String): Bundle {
    return getBundle(key) ?: throwMissingSavedState(key)
}

internal fun Bundle.getStringOrThrow(key: String): String {
    return getString(key) ?: throwMissingSavedState(key)
}

internal fun Bundle.getStringArrayListOrThrow(key: String): ArrayList<String> {
    return getStringArrayList(key) ?: throwMissingSavedState(key)
}

/**
 * Returns `true` if the given bundle contains the given [key] but the value is `null`.
 */
internal fun Bundle.hasNullValue(key: String): Boolean =
    containsKey(key) && get(key) == null


/**
 * Any Throwable thrown while building the view is logged and turned into null, so one bad entry
 * does not fail its caller.
 */
fun CustomerVehicleViewDto.toCustomerVehicleView(): CustomerVehicleView? = try {
    CustomerVehicleView(
        id = this.id,
        type = this.type.toVehicleType(),
        details = this.details
    )
} catch (it: Throwable) {
    Logger.e(it, "Error parsing $this : ${it.message}")
    null
}


/**
 * Both mappings are exhaustive `when`s. A new constant on either enum will not compile until it is
 * mapped here and below.
 */
fun VehicleTypeDto.toVehicleType(): VehicleType = when (this) {
    VehicleTypeDto.CAR -> VehicleType.CAR
    VehicleTypeDto.MOTORBIKE -> VehicleType.MOTORBIKE
}

fun VehicleType.toVehicleTypeDto(): VehicleTypeDto = when (this) {
    VehicleType.CAR -> VehicleTypeDto.CAR
    VehicleType.MOTORBIKE -> VehicleTypeDto.MOTORBIKE
}


fun Bundle.toMap(): Map<String, Any?> {
    return buildMap(size()) {
        for (key in keySet()) {
            // A null value is kept as a null entry, so hasNullValue keys stay in the map.
            put(key!!, get(key))
        }
    }
}
