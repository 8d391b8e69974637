/*
 * Ties an SMS retriever receiver to a lifecycle, registering it on create and unregistering it on
 * destroy through the application context from AppContextProvider. Registration passes the SEND
 * permission, so only senders holding that permission can deliver broadcasts to it.
 */
package fr.rallelix.mcdplus.core

import a20.AppContextProvider
import android.content.Context
import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import f1.ReceiverRegistrar
import ik.FeatureFlags
import sk.SmsRetrieverReceiver

class BroadcastReceiverLifecycleObserver(
    private val receiver: SmsRetrieverReceiver,
    private val intentFilter: IntentFilter,
) :
    DefaultLifecycleObserver {

    private val context: Context
        get() = AppContextProvider.get()

    private val permission: String = "com.google.android.gms.auth.api.phone.permission.SEND"

    override fun onCreate(owner: LifecycleOwner) {
        // The feature flag picks the registration path. Both paths pass the same receiver, filter
        // and permission, and the direct call uses no handler.
        if (FeatureFlags.useReceiverRegistrar) {
            ReceiverRegistrar.register(
                context,
                receiver,
                intentFilter,
                permission,
            )
        } else {
            context.registerReceiver(receiver, intentFilter, permission, null)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Must follow a registration made in onCreate, because unregisterReceiver throws for a
        // receiver that is not registered.
        context.unregisterReceiver(receiver)
        super.onDestroy(owner)
    }
}
