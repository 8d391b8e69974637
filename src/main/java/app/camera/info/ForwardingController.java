/*
 * Wraps another Flow and passes every call straight to it, returning the delegate's results
 * unchanged. The lifecycle, config, listener, capture-session and video-capture methods are final
 * and cannot be intercepted. Only setExposure, setFocus, setTorch and setZoomRatio, which return
 * ListenableFuture, are open for subclasses to override.
 */
package app.camera.info;

import app.camera.core.CallbackListener;
import app.camera.core.FocusRequest;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class ForwardingController implements Flow {
    /**
     * This is the target of every forwarded call; it is fixed at construction and is never
     * replaced.
     */
    public final Flow delegate;

    public ForwardingController(Flow delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final DayBusinessHourMapper getConfig() {
        return this.delegate.getConfig();
    }

    @Override
    public final void release() {
        this.delegate.release();
    }

    @Override
    public final void setCaptureSession(CaptureConfigBuilder captureConfigBuilder) {
        this.delegate.setCaptureSession(captureConfigBuilder);
    }

    @Override
    public final void setConfig(DayBusinessHourMapper config) {
        this.delegate.setConfig(config);
    }

    /**
     * Unlike the final methods, this one may be overridden; by default it hands back the
     * delegate's future as-is.
     */
    @Override
    public ListenableFuture setExposure(float value) {
        return this.delegate.setExposure(value);
    }

    @Override
    public ListenableFuture setFocus(FocusRequest focusRequest) {
        return this.delegate.setFocus(focusRequest);
    }

    @Override
    public final void setListener(CallbackListener listener) {
        this.delegate.setListener(listener);
    }

    @Override
    public ListenableFuture setTorch(boolean enabled) {
        return this.delegate.setTorch(enabled);
    }

    @Override
    public final void setVideoCapture(int mode) {
        this.delegate.setVideoCapture(mode);
    }

    @Override
    public ListenableFuture setZoomRatio(float ratio) {
        return this.delegate.setZoomRatio(ratio);
    }

    @Override
    public final void start() {
        this.delegate.start();
    }

    @Override
    public final void stop() {
        this.delegate.stop();
    }
}
