/*
 * Abstract base for gates that supply an OptionState through provideState and answer isAllowed,
 * which here allows every callback and camera pairing unless a subclass overrides it. Loading the
 * class constructs each option type once, which runs their class initializers.
 */
package app.feature;

import app.camera.base.ServiceCallback;

import app.camera.options.BaseOption;
import app.camera.options.DetailOption;
import app.camera.options.ExtraOption;
import app.camera.options.ModeOption;
import app.camera.options.OptionMode;
import app.camera.options.OptionState;

import app.camera.info.CameraInfoProvider;

import app.payment.webflow.FunctionAdapter2;

import kotlin.LazyKt;

public abstract class FeatureGate {
    static {
        new BaseOption();
        new ExtraOption();
        Object defaultValue = ModeOption.defaultValue;
        OptionMode mode = OptionMode.OFF;
        new ModeOption();
        new DetailOption();
    }

    public FeatureGate() {
        // Wraps FunctionAdapter2 kind 17 in a lazy value, which defers running that function until
        // the value is requested.
        LazyKt.lazy(new FunctionAdapter2(this, 17));
    }

    public abstract OptionState provideState();

    public boolean isAllowed(ServiceCallback callback, CameraInfoProvider cameraInfo) {
        return true;
    }
}
