/*
 * Moves the map camera to frame the bounds derived from a Loaded state, or to a fixed zoom on
 * their center when the bounds are tiny. Any failure while computing the bounds or moving the
 * camera is caught and logged with its message instead of propagating. invoke returns Unit either
 * way.
 */
package app.delivery.ui;

import android.location.Location;

import app.compose2.CameraController;
import app.di.StringFormatter;
import logging.Logger;
import app.order.recap.Loaded;
import app.ui3.CameraUpdates;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CenterCameraAction implements Function0 {
    public final CameraController cameraController;
    public final Loaded mapState;
    /**
     * Base padding. Only 30 percent of it, truncated to int, reaches the bounds update.
     */
    public final float padding;

    public CenterCameraAction(Loaded loaded, float f, CameraController cameraController) {
        this.mapState = loaded;
        this.padding = f;
        this.cameraController = cameraController;
    }

    @Override
    public final Object invoke() {
        Object result;
        Loaded loaded = this.mapState;
        float f = this.padding;
        Logger.INSTANCE.i("center camera");
        try {
            int iRunCatching = Result.b;
            LatLngBounds latLngBoundsCenterCamera = DeliveryOrderContentKt.getMapBounds(loaded);
            // distanceBetween writes the southwest-to-northeast distance in metres into element 0,
            // so the array needs at least one slot.
            float[] fArr = new float[1];
            LatLng latLng = latLngBoundsCenterCamera.southwest;
            double d = latLng.latitude;
            double d2 = latLng.longitude;
            LatLng latLng2 = latLngBoundsCenterCamera.northeast;
            Location.distanceBetween(d, d2, latLng2.latitude, latLng2.longitude, fArr);
            float f2 = fArr[0];
            // Corners closer than 10 m: zoom on the center instead of fitting the bounds
            if (f2 < 10) {
                this.cameraController.move(CameraUpdates.newLatLngZoom(latLngBoundsCenterCamera.getCenter(), 17.0f));
            } else {
                // Example: padding 200 gives (int) 60.0 = 60, and padding 35 gives 10.5, which
                // truncates to 10.
                this.cameraController.move(CameraUpdates.newLatLngBounds(latLngBoundsCenterCamera, (int) (f * 0.3f)));
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            int iRunCatching3 = Result.b;
            result = ResultKt.a(th);
        }
        Throwable expressionValue = Result.a(result);
        if (expressionValue != null) {
            Logger.INSTANCE.e(expressionValue, StringFormatter.concat("center camera error : ", expressionValue.getMessage()));
        }
        return Unit.INSTANCE;
    }
}
