/*
 * Builds the state streams for a pod-based checkout screen from injected repositories. The
 * constructor keeps the selected Pod. It wires an event channel into combinedState together with
 * parkingState events and deliveryState readiness. It merges restaurant status, DalleBex, loyalty
 * and database flows into uiState. uiState is shared eagerly in the supplied scope, so collection
 * starts during construction and the value stays null until the merged flow first emits.
 */
package app.order.checkout;

import androidx.room.p_2;
import kotlinx.coroutines.flow.StateFlow;

import animation.booking.screen.StateSyncLambda;

import app.cart.CartSnapshotProvider;

import app.delivery.eligibility.RestaurantFallback;

import app.engagement.DataStoreViewModel;
import app.engagement.ViewModelState;

import app.order.preorder.PreOrderAccessor;

import app.pods.selection.DeliveryFeeRepository;

import app.restaurant.RoomDatabaseProvider;

import app.settings.MediaBinding;
import app.settings.SettingsViewModel;

import app.ui2.EventChannelFactory;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.CoroutineScope;

import dallebex.DalleBexProvider2;

import kotlinx.coroutines.flow.SharingStarted;
import flow.FlowState;
import kotlinx.coroutines.flow.FlowKt;

import fr.rallelix.mcdplus.domain.order.model.Pod;

import orders.LoyaltyRepository;

import store.CartStore;

public final class PodViewModel implements MenuFilter {
    /**
     * Null when selectionRepository.getPod() returned null; it is checked before use below.
     */
    public final Pod pod;
    public final PreOrderAccessor tracker;
    public final FlowState uiState;
    public final StateFlow combinedState;
    public final MediaBinding deliveryState;
    public final LoyaltyRepository orderRepository;
    public final ViewModelState parkingState;
    /**
     * Created before combinedState, which reads it; receiveAsFlow hands each sent element to only
     * one collector.
     */
    public final Channel updateChannel;

    public PodViewModel(CoroutineScope viewModelScope, DalleBexProvider2 dalleBexRepository,
                        RestaurantFallback restaurantRepository, CartSnapshotProvider cartRepository,
                        DeliveryFeeRepository selectionRepository, LoyaltyRepository orderRepository,
                        RoomDatabaseProvider vendingMachine, ViewModelState parkingState, MediaBinding deliveryState, PreOrderAccessor tracker) {
        this.orderRepository = orderRepository;
        this.parkingState = parkingState;
        this.deliveryState = deliveryState;
        this.tracker = tracker;
        updateChannel = EventChannelFactory.create(0, 7, null);
        // The casts require parkingState to be a DataStoreViewModel and deliveryState a
        // SettingsViewModel, otherwise a ClassCastException is thrown here.
        combinedState = FlowKt.combine(FlowKt.receiveAsFlow(updateChannel), ((DataStoreViewModel)parkingState).events,
                ((SettingsViewModel)deliveryState).ready);
        pod = selectionRepository.getPod();
        // Settings are refreshed only for a non-null pod flagged click-and-ready parking; the null
        // check guards the method call.
        if (pod != null && pod.isClickAndReadyParking()) {
            ((DataStoreViewModel)parkingState).refreshSettings(false);
        }
        var dalleBexFlow = FlowKt.mapLatest(dalleBexRepository.observeDalleBex(), new StateSyncLambda(null, this, 4));
        var loyaltyFlow = (new p_2(((CartStore) cartRepository.cartStore).loyaltyViewModel, this, 17));
        var groupedSnapshotsFlow = FlowKt.combine(restaurantRepository.getStatus(), dalleBexFlow, loyaltyFlow,
                        vendingMachine.createDatabase(), new DeliveryPartnerDto(this, null));
        uiState = FlowKt.stateIn(groupedSnapshotsFlow, viewModelScope, SharingStarted.Companion.getEagerly(), null);
    }
}
