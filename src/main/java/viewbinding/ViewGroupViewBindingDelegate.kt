package viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The binding of a custom view group's own layout: on first access, the binding class's
 * `inflate(LayoutInflater, ViewGroup, boolean)` inflates its layout into [viewGroup]; later accesses
 * return the same binding.
 */
class ViewGroupViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
    private val viewGroup: ViewGroup,
) : ReadOnlyProperty<Any?, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        binding ?: bindingClass.cast(
            bindingClass
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, LayoutInflater.from(viewGroup.context), viewGroup, true)
        )!!.also { binding = it }
}
