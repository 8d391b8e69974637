package app.fetch2

import android.os.Parcel
import android.os.Parcelable

/**
 * One step of a list read by the creators: reads the next item written with writeParcelable, using
 * the class loader of [type], adds it to [into] and returns [index] + [step].
 */
fun <T> readParcelableInto(type: Class<*>, parcel: Parcel, into: MutableList<T>, index: Int, step: Int): Int {
    @Suppress("UNCHECKED_CAST")
    into.add(parcel.readParcelable<Parcelable>(type.classLoader) as T)
    return index + step
}
