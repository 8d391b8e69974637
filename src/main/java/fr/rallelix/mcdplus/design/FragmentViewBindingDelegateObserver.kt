/*
 * Attaches a view lifecycle destroy observer to each view lifecycle owner the fragment publishes,
 * registering between the observed owner's create and destroy events.
 */
package fr.rallelix.mcdplus.design

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import delegate.FragmentViewBindingDelegate

internal class FragmentViewBindingDelegateObserver(
  private val delegate: FragmentViewBindingDelegate
) : DefaultLifecycleObserver {

  /**
   * A null owner, published when the fragment's view is gone, is ignored.
   */
  private val viewLifecycleOwnerLiveDataObserver = Observer<LifecycleOwner?> {
    it?.lifecycle?.addObserver(ViewLifecycleOwnerDestroyObserver(delegate))
  }

  override fun onCreate(owner: LifecycleOwner) {
    delegate.fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
  }

  override fun onDestroy(owner: LifecycleOwner) {
    delegate.fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
  }
}
