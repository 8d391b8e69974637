/*
 * Builds one screen state from three streams: the cart holder's cart source, vehicle data read
 * from the parking store's DataStore and mapped by PaymentPreferenceMapper and p_2, and a locally
 * held list. The streams are merged by a VehiclesStateReducer and shared in the given scope as
 * latestState. One-off events go out through a channel exposed as the events flow. refreshSettings
 * launches work on the settings service's dispatcher in that same scope.
 */
package app.engagement;

import android.content.Context;
import kotlinx.coroutines.flow.StateFlow;

import androidx.datastore.core.DataStore;
import androidx.room.p_2;

import app.analytics2.CheckoutConfig;
import app.coroutines.DispatchingSuspendLambda;
import app.flow.PaymentPreferenceMapper;
import app.parking.preferences.ParkingFavoriteVehicleStore;
import app.register.LazyServices;
import app.state2.CartStateHolder;
import app.preferences.PreferencesHolder;
import app.state2.VehicleRepository;
import app.ui2.EventChannelFactory;

import channels.EventChannel;

import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.SharingStarted;
import flows.CartSource;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.EmptyList;

public final class DataStoreViewModel implements ViewModelState {
   public final CheckoutConfig analytics;
   public final EventChannel eventChannel;
   public final Flow events;
   public final StateFlow latestState;
   public final PreferencesHolder preferences;
   public final CoroutineScope scope;
   public final LazyServices settingsRepository;
   public final MutableStateFlow uiState;

   public DataStoreViewModel(CoroutineScope scope, LazyServices settingsRepository, VehicleRepository vehicleRepository, PreferencesHolder preferences, CartStateHolder cartHolder, CheckoutConfig analytics) {
      this.scope = scope;
      this.settingsRepository = settingsRepository;
      this.preferences = preferences;
      this.analytics = analytics;
      // It starts as an empty list so the combine below gets a value from it at once; combine
      // emits nothing until every source has emitted at least once.
      this.uiState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
      EventChannel channel = EventChannelFactory.create(0, 7, null);
      this.eventChannel = channel;
      // receiveAsFlow hands each event to only one collector, not to all of them.
      this.events = FlowKt.receiveAsFlow(channel);
      CartSource cartSource = cartHolder.state.cartSource;
      // The repository's data source must be a ParkingFavoriteVehicleStore, or this cast throws
      // ClassCastException during construction.
      ParkingFavoriteVehicleStore vehicleStore = (ParkingFavoriteVehicleStore)vehicleRepository.dataSource;
      Context context = vehicleStore.context;
      Flow data = ((DataStore)vehicleStore.dataStoreDelegate.getValue(context, ParkingFavoriteVehicleStore.delegatedProperties[0])).getData();
      PaymentPreferenceMapper mappedData = new PaymentPreferenceMapper(data, 7);
      p_2 vehiclesFlow = new p_2(mappedData, vehicleRepository, 12);
      // Sharing starts eagerly, so collection begins now, and latestState holds null until the
      // first combined value arrives.
      this.latestState = FlowKt.stateIn(
         FlowKt.combine(cartSource, vehiclesFlow, this.uiState, new VehiclesStateReducer(4, null)), scope, SharingStarted.Companion.getEagerly(), null
      );
   }

   public final void refreshSettings(boolean enabled) {
      CoroutineDispatcher dispatcher = this.settingsRepository.getDispatcher();
      DispatchingSuspendLambda task = new DispatchingSuspendLambda(18, this, null, enabled);
      // The call returns at once, and the lambda is given this view model and the flag.
      CoroutineLauncher.launch(this.scope, dispatcher, null, task, 2);
   }
}
