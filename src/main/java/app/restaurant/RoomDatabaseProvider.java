package app.restaurant;

import androidx.room.p_2;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import app.guestaccount.GuestAccountContract;
import app.dao.DaoProvider;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.guest2.GuestAccountRepository;

public final class RoomDatabaseProvider {
    public final GuestAccountContract provider;
    public final DaoProvider dao;

    public RoomDatabaseProvider(GuestAccountContract guestAccountContract, DaoProvider daoProvider) {
        this.provider = guestAccountContract;
        this.dao = daoProvider;
    }

    /**
     * The provider must be a GuestAccountRepository, or the cast below throws ClassCastException.
     * Each call wraps the store's state flow in a new StateFlow.
     */
    public final p_2 createDatabase() {
        MutableStateFlow stateFlow = ((GuestAccountRepository) this.provider).guestAccountStore.state;
        StateFlow flowSource = FlowKt.asStateFlow(stateFlow);
        return new p_2(flowSource, this, 9);
    }
}
