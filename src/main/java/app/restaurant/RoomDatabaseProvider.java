package app.restaurant;

import androidx.room.p_2;

import app.account.GuestAccountContract;
import app.dao.DaoProvider;
import app.flow.FlowSource;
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
     * Each call wraps the store's state flow in a new FlowSource.
     */
    public final p_2 createDatabase() {
        MutableStateFlow stateFlow = ((GuestAccountRepository) this.provider).guestAccountStore.state;
        FlowSource flowSource = new FlowSource(stateFlow);
        return new p_2(flowSource, this, 9);
    }
}
