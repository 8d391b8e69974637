/*
 * From its onCreate to its onDestroy, this watches the fragment's view-owner LiveData and attaches
 * a HandlerDestroyObserver to each non-null view lifecycle it emits.
 */
package app.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

@Suppress("KDocMissingDocumentation") // Inherited documentation
class ViewLifecycleObserver(private val owner: FragmentViewBindingDelegate<*>) : DefaultLifecycleObserver {
    private val observer = Observer<LifecycleOwner?> { viewLifecycleOwner ->
        viewLifecycleOwner?.lifecycle?.addObserver(HandlerDestroyObserver(owner))
    }

    override fun onCreate(owner: LifecycleOwner) {
        this.owner.fragment.viewLifecycleOwnerLiveData.observeForever(observer)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // observeForever is not tied to any lifecycle, so this removal is what detaches the
        // observer.
        this.owner.fragment.viewLifecycleOwnerLiveData.removeObserver(observer)
    }
}
