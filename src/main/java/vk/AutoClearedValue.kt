package vk

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's value that lives as long as its view (the legacy onboarding's pager adapter): made by [initializer]
 * on first read while the view exists, and dropped when the view is destroyed, so no adapter outlives its view.
 * Written from its caller (`by AutoClearedValue(this) { ... }`).
 */
class AutoClearedValue<T : Any>(
    private val fragment: Fragment,
    private val initializer: () -> T,
) : ReadOnlyProperty<Fragment, T> {

    private var value: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        value?.let { return it }
        val made = initializer()
        value = made
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                value = null
            }
        })
        return made
    }
}
