/*
 * Bridges the callback-based Android MeasurementManager to Kotlin suspend functions. The source,
 * trigger and API-status paths build a ContinuationHolder around the caller's intercepted
 * continuation. They then call the manager with an ExecutorAdapter and an OutcomeReceiverAdapter
 * that resumes that holder, and return getResult. That result is either COROUTINE_SUSPENDED or the
 * outcome already delivered. Instance methods forward to static Impl methods that take the
 * registry as their first argument, while the web-source path runs a SwitchingSuspendLambda inside
 * coroutineScope instead.
 */
package app.measurement2;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;

import coroutines.ContinuationHolder;
import coroutines.CoroutineScopeUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.bridge.zipline.SwitchingSuspendLambda;

import outcome.OutcomeReceiverAdapter;

import app.ui2.DeepLinkHandler;

public abstract class MeasurementRegistry extends DeepLinkHandler {
    /**
     * The platform manager that the source, trigger and status calls are sent to.
     */
    public final MeasurementManager measurementManager;

    public MeasurementRegistry(MeasurementManager measurementManager) {
        this.measurementManager = measurementManager;
    }

    public static Object applyPolicyImpl(MeasurementRegistry measurementRegistry, AncvErrorCode ancvErrorCode, Continuation<? super Unit> continuation) {
        new ContinuationHolder(1, IntrinsicsKt.intercepted(continuation)).initCancellability();
        MeasurementManager measurementManager = measurementRegistry.measurementManager;
        // Always fails with a NullPointerException
        throw null;
    }

    public static Object fetchApiStatus(MeasurementRegistry measurementRegistry, Continuation<? super Integer> continuation) {
        // Interception routes the later resume through the caller's dispatcher. initCancellability
        // runs before the manager is called, the same order suspendCancellableCoroutine uses.
        ContinuationHolder continuationHolder = new ContinuationHolder(1, IntrinsicsKt.intercepted(continuation));
        continuationHolder.initCancellability();
        // The manager reports back through the OutcomeReceiverAdapter, run on the
        // ExecutorAdapter's executor, and that adapter resumes the holder.
        measurementRegistry.measurementManager.getMeasurementApiStatus(new ExecutorAdapter(0), new OutcomeReceiverAdapter(continuationHolder));
        // If the callback has already fired, the status Integer is returned directly. Otherwise
        // COROUTINE_SUSPENDED is returned and the caller is resumed later with the Integer. Both
        // cases return the value as is, so no check is needed.
        Object objP = continuationHolder.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return objP;
    }

    /**
     * Suspends until the manager reports back on registering the source for uri, with inputEvent
     * passed along as given.
     */
    public static Object registerSourceImpl(MeasurementRegistry measurementRegistry, Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation) {
        ContinuationHolder continuationHolder = new ContinuationHolder(1, IntrinsicsKt.intercepted(continuation));
        continuationHolder.initCancellability();
        measurementRegistry.measurementManager.registerSource(uri, inputEvent, new ExecutorAdapter(0), new OutcomeReceiverAdapter(continuationHolder));
        Object objP = continuationHolder.getResult();
        // The registration outcome itself is dropped: a synchronous completion returns Unit, and
        // only the suspended marker is passed through unchanged.
        if (objP == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objP;
        }
        return Unit.INSTANCE;
    }

    public static Object registerWebSourceImpl(MeasurementRegistry measurementRegistry, AnimationBookingDetailsFactory animationBookingDetailsFactory, Continuation<? super Unit> continuation) {
        // coroutineScope makes this return only after the SwitchingSuspendLambda, given the request,
        // and any child work it starts have finished.
        Object objCoroutineScope = CoroutineScopeUtils.coroutineScope(new SwitchingSuspendLambda(measurementRegistry, animationBookingDetailsFactory, null, 8), continuation);
        // Any value the scope produced is replaced by Unit unless the call suspended.
        return objCoroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED ? objCoroutineScope : Unit.INSTANCE;
    }

    public static Object registerTriggerImpl(MeasurementRegistry measurementRegistry, Uri uri, Continuation<? super Unit> continuation) {
        ContinuationHolder continuationHolder = new ContinuationHolder(1, IntrinsicsKt.intercepted(continuation));
        continuationHolder.initCancellability();
        // Same pattern as registerSourceImpl, with no InputEvent.
        measurementRegistry.measurementManager.registerTrigger(uri, new ExecutorAdapter(0), new OutcomeReceiverAdapter(continuationHolder));
        Object objP = continuationHolder.getResult();
        if (objP == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objP;
        }
        return Unit.INSTANCE;
    }

    public static Object registerWebTriggerImpl(MeasurementRegistry measurementRegistry, CheckoutJob checkoutJob, Continuation<? super Unit> continuation) {
        new ContinuationHolder(1, IntrinsicsKt.intercepted(continuation)).initCancellability();
        MeasurementManager measurementManager = measurementRegistry.measurementManager;
        // Always fails with a NullPointerException
        throw null;
    }

    public static Object registerWebRedirectImpl(MeasurementRegistry measurementRegistry, AnimationBookingDetailsLayout animationBookingDetailsLayout, Continuation<? super Unit> continuation) {
        new ContinuationHolder(1, IntrinsicsKt.intercepted(continuation)).initCancellability();
        MeasurementManager measurementManager = measurementRegistry.measurementManager;
        // Always fails with a NullPointerException
        throw null;
    }

    /**
     * Each of these DeepLinkHandler overrides passes this and its arguments unchanged to the
     * matching static form above.
     */
    @Override
    public Object getMeasurementApiStatus(Continuation<? super Integer> continuation) {
        return fetchApiStatus(this, continuation);
    }

    @Override
    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation) {
        return registerSourceImpl(this, uri, inputEvent, continuation);
    }

    @Override
    public Object registerTrigger(Uri uri, Continuation<? super Unit> continuation) {
        return registerTriggerImpl(this, uri, continuation);
    }

    /**
     * The policy and web methods use the same forwarding scheme to their static forms.
     */
    public Object applyPolicy(AncvErrorCode ancvErrorCode, Continuation<? super Unit> continuation) {
        return applyPolicyImpl(this, ancvErrorCode, continuation);
    }

    public Object registerWebSource(AnimationBookingDetailsFactory animationBookingDetailsFactory, Continuation<? super Unit> continuation) {
        return registerWebSourceImpl(this, animationBookingDetailsFactory, continuation);
    }

    public Object registerWebTrigger(CheckoutJob checkoutJob, Continuation<? super Unit> continuation) {
        return registerWebTriggerImpl(this, checkoutJob, continuation);
    }

    public Object registerWebRedirect(AnimationBookingDetailsLayout animationBookingDetailsLayout, Continuation<? super Unit> continuation) {
        return registerWebRedirectImpl(this, animationBookingDetailsLayout, continuation);
    }
}
