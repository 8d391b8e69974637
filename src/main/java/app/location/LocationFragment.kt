/*
 * Base fragment that ties a GpsStateObserver to its view lifecycle, adding it when the view is
 * created and removing it when the view is destroyed.
 */
package app.location

import android.os.Bundle
import android.view.View
import app.register.ComposeFragment
import com.md.mcdonalds.gomcdo.R

abstract class LocationFragment : ComposeFragment(R.layout.fragment_home) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycle.addObserver(gpsObserver)
    }

    final override fun onDestroyView() {
        viewLifecycleOwner.lifecycle.removeObserver(gpsObserver)
        super.onDestroyView()
    }
    val gpsObserver = GpsStateObserver(::requireContext)
}
