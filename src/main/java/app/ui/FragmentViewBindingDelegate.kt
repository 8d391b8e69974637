/*
 * Supplies a fragment's view binding as a read-only property by calling the binding class's static
 * bind(View) through reflection on the fragment's current view. The result is kept in
 * cachedBinding and reused while its root is still that view. A different view drops the cache and
 * binds again. Construction resolves bind up front and registers an observer on the fragment's
 * lifecycle.
 */
package app.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import kotlin.LazyThreadSafetyMode
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding> @Throws(NoSuchMethodException::class) constructor(
    bindClass: Class<T>,
    @JvmField val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {

    @JvmField
    val bindingLazy = lazy(LazyThreadSafetyMode.NONE, DefaultProviders(0))
    @JvmField
    val bindMethod: Method
    @JvmField
    var cachedBinding: T? = null

    init {
        // Throws NoSuchMethodException at construction when the class has no public bind(View).
        bindMethod = bindClass.getMethod("bind", View::class.java)
        fragment.lifecycle.addObserver(ViewLifecycleObserver(this))
    }

    fun getBinding(thisRef: Fragment, property: KProperty<*>): T {
        // If the fragment now has a different view, or none, the cached binding refers to a stale
        // tree and is dropped.
        if (cachedBinding != null && cachedBinding!!.root !== thisRef.view) {
            cachedBinding = null
        }

        return cachedBinding?.let { cachedBinding ->
            return cachedBinding
        } ?: run {

            val lifecycle = fragment.viewLifecycleOwner.lifecycle
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                // requireView throws IllegalStateException when the fragment has no view at this
                // point.
                return bindMethod.invoke(null, thisRef.requireView()).apply {
                    this as T
                    cachedBinding = this
                } as T
            } else {
                throw IllegalStateException("Cannot access view bindings. View lifecycle is ${lifecycle.currentState}!")
            }
        }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return getBinding(thisRef, property)
    }


}
