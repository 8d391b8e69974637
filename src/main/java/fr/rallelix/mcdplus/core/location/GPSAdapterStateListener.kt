/*
 * Wraps a plain lambda as the GPS state callback, fixed at construction and final.
 */
package fr.rallelix.mcdplus.core.location

/**
 * Listen to GPS state changes.
 */
open class GPSAdapterStateListener(
    private val stateCallback: (Boolean) -> Unit,
) : AbstractGPSAdapterStateListener() {

    final override fun getStateCallback(): (Boolean) -> Unit = stateCallback
}
