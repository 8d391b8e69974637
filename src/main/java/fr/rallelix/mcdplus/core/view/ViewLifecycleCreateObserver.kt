package fr.rallelix.mcdplus.core.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import delegates.FragmentDelegate

// Once the fragment is created, attaches a destroy observer to each of its view lifecycles.
class ViewLifecycleCreateObserver<in Child, Delegate>(
    private val delegate: FragmentDelegate<Child, Delegate>
) : DefaultLifecycleObserver where Child : Fragment, Delegate : Any {
    /**
     * Runs once per fragment creation, before any view exists.
     */
    override fun onCreate(owner: LifecycleOwner) {
        // The fragment itself is the LiveData owner, so each new view lifecycle (after a view is
        // recreated) gets its own destroy observer.
        delegate.fragment.viewLifecycleOwnerLiveData.observe(delegate.fragment) { viewLifecycleOwner ->
            viewLifecycleOwner.lifecycle.addObserver(ViewDestroyObserver(delegate))
        }
    }
}
