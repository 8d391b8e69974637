/*
 * On a view lifecycle's destroy event, posts the delegate's eraseViewBinding to its handler
 * instead of running it inline.
 */
package fr.rallelix.mcdplus.design

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import delegate.FragmentViewBindingDelegate

internal class ViewLifecycleOwnerDestroyObserver(
  private val delegate: FragmentViewBindingDelegate
) : DefaultLifecycleObserver {

  override fun onDestroy(owner: LifecycleOwner) {
    // Posting defers the erase until after the current destroy dispatch returns.
    delegate.handler.post(delegate::eraseViewBinding)
  }
}
