/*
 * Dispatches lifecycle events for three effect kinds chosen by the integer kind. Kinds 0 and 1
 * pass each event, with the stored scope, reference holder and function, to the start/stop or
 * resume/pause handler. Any other kind treats the receiver as a provider host. It adds or removes
 * one provider as the lifecycle enters or leaves a target state, and runs the host's change
 * callback after each add or remove.
 */
package androidx.lifecycle.compose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.io.Serializable
import kotlin.jvm.internal.Ref
import providers.HostedProvider
import providers.ProviderHost

// One observer type for several lifecycle effects; [kind] selects the behaviour.
class LifecycleEffectObserver constructor(
    @JvmField val receiver: Any?,
    @JvmField val state: Serializable?,
    @JvmField val disposable: Any?,
    @JvmField val kind: Int
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (this.kind) {
            0 -> {
                onStartStopEffectEvent(
                    this.receiver as LifecycleStartStopEffectScope,
                    this.state as Ref.ObjectRef<*>,
                    disposable as Function1<*, *>,
                    source,
                    event
                )
            }
            1 -> {
                onResumePauseEffectEvent(
                    this.receiver as LifecycleResumePauseEffectScope,
                    this.state as Ref.ObjectRef<*>, disposable as Function1<*, *>, source, event
                )
            }
            else -> {
                val host = this.receiver as ProviderHost
                val targetState = this.state as Lifecycle.State
                val provider = disposable as HostedProvider
                val onChanged = host.onChanged
                val hostedProviders = host.providers
                // upTo(targetState) is the event that brings the lifecycle into targetState
                // (ON_START for STARTED), so the provider joins the list just as that state is
                // reached.
                if (event === Lifecycle.Event.upTo(targetState)) {
                    hostedProviders.add(provider)
                    onChanged.run()
                } else {
                    // Destroy is tested before downFrom, so for a CREATED target, whose downFrom
                    // event is ON_DESTROY, host.removeProvider runs instead of the list removal
                    // and callback below.
                    if (event === Lifecycle.Event.ON_DESTROY) {
                        host.removeProvider(provider)
                    } else {
                        // downFrom(targetState) is the event leaving it (ON_STOP for STARTED); all
                        // other events leave the list unchanged.
                        if (event === Lifecycle.Event.downFrom(targetState)) {
                            hostedProviders.remove(provider)
                            onChanged.run()
                        }
                    }
                }
            }
        }
    }
}
