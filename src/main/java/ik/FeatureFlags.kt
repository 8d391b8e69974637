package ik

import android.os.Build

/**
 * The device checks that BroadcastReceiverLifecycleObserver reads under this shrunk name, written from that one
 * reader (inferred): Android 13 (API 33) and later take a receiver's export flag, so the receiver is registered
 * through ReceiverRegistrar there, as DispatchFunction's registration of the same receiver chooses the flags
 * overload by the API level.
 */
object FeatureFlags {
    val useReceiverRegistrar: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
