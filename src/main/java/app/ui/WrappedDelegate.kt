/*
 * Exposes a ViewBinding held in delegate as a read-only property of a ViewGroup, returning it with
 * an unchecked cast. The binding is either passed in directly or created by reflectively inflating
 * the binding class into the given ViewGroup.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class WrappedDelegate<T : ViewBinding>() : ReadOnlyProperty<ViewGroup, T> {
    @JvmField
    var delegate: Any? = null
    override fun getValue(thisRef: ViewGroup, property: KProperty<*>): T {
        return getBinding(thisRef, property)
    }

    fun getBinding(thisRef: ViewGroup, property: KProperty<*>): T {
        @Suppress("UNCHECKED_CAST")
        return delegate as T
    }

    constructor(value: Any?) : this() {
        delegate = value
    }

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    constructor(clazz: Class<T>, viewGroup: ViewGroup) : this() {
        try {
            // First tries inflate(LayoutInflater, ViewGroup, boolean), passing true so the
            // inflated layout is attached to viewGroup.
            val bindMethod = clazz.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                java.lang.Boolean.TYPE
            )
            delegate = bindMethod.invoke(
                null,
                viewGroup.context.getSystemService("layout_inflater") as LayoutInflater,
                viewGroup,
                true
            ) as ViewBinding
        } catch (e: NoSuchMethodException) {
            // Bindings generated for merge-rooted layouts offer only inflate(LayoutInflater,
            // ViewGroup), which attaches to the parent itself, so this fallback handles them.
            delegate = clazz.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java
            ).invoke(
                null,
                viewGroup.context.getSystemService("layout_inflater") as LayoutInflater,
                viewGroup
            ) as ViewBinding
        }
    }
}
