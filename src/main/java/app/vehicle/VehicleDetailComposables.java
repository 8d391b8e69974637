/*
 * Single shared BaseUiEvent subtype instance, declaring nothing but INSTANCE.
 */
package app.vehicle;

import app.base.BaseUiEvent;

public final class VehicleDetailComposables extends BaseUiEvent {

    public static final VehicleDetailComposables INSTANCE = new VehicleDetailComposables();
}
