/*
 * Backs BundleSpec properties with a Bundle, where each property reads and writes the entry keyed
 * by the property's own name. Reads return whatever bundleOf() holds, untyped. Writes first check
 * the spec's read-only flag, then pick the Bundle put method that matches the value's runtime
 * type. Any type with no matching put method throws UnsupportedOperationException.
 */
package app.bundle

import android.os.Binder
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import an0.MainThreadChecker
import app.ui2.bundleOf
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object BundleExtraDelegate : ReadWriteProperty<BundleSpec, Any?> {

  /**
   * Bundle lookup by property name, so a key that was never set returns null.
   */
  override fun getValue(thisRef: BundleSpec, property: KProperty<*>): Any? {
    return thisRef.bundleOf()[property.name]
  }

  override fun setValue(thisRef: BundleSpec, property: KProperty<*>, value: Any?) {
    val key = property.name
    // On the main thread the spec's field decides; elsewhere the thread-local value does, and an
    // unset thread-local counts as writable.
    val isReadOnly = if (MainThreadChecker.isMainThread) {
      thisRef.isReadOnly
    } else {
      thisRef.readOnlyThreadLocal.get() ?: false
    }

    if (isReadOnly) {
      throw IllegalStateException(
        "The BundleSpec is in read only mode! If you're trying to mutate extras of an Activity, " +
          "use putExtras instead of withExtras."
      )
    }

    val bundle = thisRef.bundleOf()

    // Branches are tested top to bottom, so String is caught before CharSequence and primitive
    // arrays before the generic Array case.
    when (value) {
      is String -> bundle.putString(key, value)
      is IntArray -> bundle.putIntArray(key, value)
      is ShortArray -> bundle.putShortArray(key, value)
      is LongArray -> bundle.putLongArray(key, value)
      is ByteArray -> bundle.putByteArray(key, value)
      is FloatArray -> bundle.putFloatArray(key, value)
      is DoubleArray -> bundle.putDoubleArray(key, value)
      is BooleanArray -> bundle.putBooleanArray(key, value)
      is CharArray -> bundle.putCharArray(key, value)
      is CharSequence -> bundle.putCharSequence(key, value)
      is Bundle -> bundle.putBundle(key, value)
      is Array<*> -> when {
        // These checks follow the array's component type, not the elements it holds.
        value.isArrayOf<CharSequence>() -> bundle.putCharSequenceArray(key, value as Array<CharSequence>)
        value.isArrayOf<String>() -> bundle.putStringArray(key, value as Array<String>)
        value.isArrayOf<Parcelable>() -> bundle.putParcelableArray(key, value as Array<Parcelable>)
        else -> throw UnsupportedOperationException(
          "Array type ${value.javaClass.canonicalName} is not supported")
      }

      is ArrayList<*> -> when(value.firstOrNull()) {
        is CharSequence -> bundle.putCharSequenceArrayList(key, value as ArrayList<CharSequence>)
        is String -> bundle.putStringArrayList(key, value as ArrayList<String>)
        is Parcelable -> bundle.putParcelableArrayList(key, value as ArrayList<Parcelable>)
        is Int, null -> bundle.putIntegerArrayList(key, value as ArrayList<Int>)
        else -> throw UnsupportedOperationException(
          "Type ${value.first()?.javaClass?.canonicalName} in ArrayList is not supported")
      }

      is SparseArray<*> -> bundle.putSparseParcelableArray(key, value as SparseArray<Parcelable>)
      is Binder -> bundle.putBinder(key, value)
      is Parcelable -> bundle.putParcelable(key, value)
      is Serializable -> bundle.putSerializable(key, value)
      // A null value is stored as a null String entry, so the key remains present and getValue
      // returns null.
      null -> bundle.putString(key, null)
      else -> throw UnsupportedOperationException("Type ${value.javaClass.canonicalName} is not supported")
    }
  }
}
