package fr.rallelix.mcdplus.core.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import delegates.FragmentDelegate

// Clears the delegate's held value when the fragment's view is destroyed.
class ViewDestroyObserver<in Child, Delegate>(
    private val delegate: FragmentDelegate<Child, Delegate>
) : DefaultLifecycleObserver where Child : Fragment, Delegate : Any {
    /**
     * Dropping the reference here keeps a destroyed view from being held until the fragment itself
     * goes away.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        delegate.binding = null
    }
}
