/*
 * UI state subtype whose implementations each supply a ParkingVehicle.
 */
package app.vehicle;

import app.events3.UiState;

import fr.rallelix.mcdplus.domain.order.model.ParkingVehicle;

public abstract class VehicleUiState extends UiState {
    public abstract ParkingVehicle parkingVehicle();
}
