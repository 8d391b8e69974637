/*
 * Screen model that exposes a one-shot event stream and a read-only state flow, and starts work on
 * the permission store as soon as it is built. The state is seeded once from daoProvider.isGuest()
 * at construction, and this class holds no code that updates it.
 */
package app.notifications.permission;

import coroutines.CoroutineLauncher;

import androidx.lifecycle.ViewModel;

import app.coroutine4.BranchingSuspendLambda;
import app.permission.datastore.OrderParams;
import app.permission.datastore.OrderRepository;

import cj0.j_2;

import dj0.d_2;
import dj0.v1_2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import permission.PermissionStore;

import session.DaoProvider;

public final class NotificationsPermissionViewModel extends ViewModel {
    public final OrderRepository repository;
    public final j_2 eventChannel;
    public final d_2 eventFlow;
    public final StateFlow state;

    public NotificationsPermissionViewModel(OrderParams params,
                                            OrderRepository orderRepository,
                                            DaoProvider daoProvider) {
        this.repository = orderRepository;
        // A rendezvous channel with SUSPEND: each send waits until a collector receives, so no
        // events are buffered for collectors that arrive later.
        this.eventChannel = ChannelKt.Channel(Channel.RENDEZVOUS, BufferOverflow.SUSPEND, null);
        // receiveAsFlow delivers each event to only one collector, even when several collect at
        // once.
        this.eventFlow = FlowKt.receiveAsFlow(this.eventChannel);
        v1_2 flow = StateFlowKt.MutableStateFlow(
                new NotificationsPermissionState(daoProvider.isGuest()));
        this.state = FlowKt.asStateFlow(flow);
        PermissionStore store =
                (PermissionStore) params.permissionStore;
        // The coroutine runs on the store's own scope and dispatcher rather than the ViewModel's,
        // so its lifetime follows store.scope. params.permissionStore must be a PermissionStore,
        // or the cast throws.
        CoroutineLauncher.launch(store.scope, store.dependencies.dispatcher(), null,
                new BranchingSuspendLambda(store, null, 20), 2);
    }
}
