/*
 * Forwards every measurement call unchanged to a wrapped MeasurementInterface, so callers get the
 * AnalyticsBase type over any implementation. Only getAllUserProperties does more than a
 * one-to-one pass-through: it maps onto getUserProperties with fixed arguments. Nothing is kept
 * besides the wrapped object and nothing is checked here, so thread rules, nulls and failures are
 * whatever the delegate does.
 */
package analytics;

import android.os.Bundle;

import app.util.MeasurementInterface;

import java.util.List;
import java.util.Map;

public final class AnalyticsDelegate extends AnalyticsBase {
    /**
     * Target of each forwarded call; set once in the constructor and never replaced.
     */
    public final MeasurementInterface delegate;

    /**
     * Stores the argument without a null check, so a null delegate fails only on the first
     * forwarded call.
     */
    public AnalyticsDelegate(MeasurementInterface measurementInterface) {
        this.delegate = measurementInterface;
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        this.delegate.setDefaultEventParameters(bundle);
    }

    @Override
    public final void beginAdUnitExposure(String str) {
        this.delegate.beginAdUnitExposure(str);
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        this.delegate.logEvent(str, str2, bundle);
    }

    @Override
    public final void endAdUnitExposure(String str) {
        this.delegate.endAdUnitExposure(str);
    }

    @Override
    public final void setUserProperty(String str, String str2, Bundle bundle) {
        this.delegate.setUserProperty(str, str2, bundle);
    }

    @Override
    public final void registerEventInterceptor(api.ApiCaller apiCaller) {
        this.delegate.registerEventInterceptor(apiCaller);
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2) {
        return this.delegate.getConditionalUserProperties(str, str2);
    }

    @Override
    public final int getMaxUserProperties(String str) {
        return this.delegate.getMaxUserProperties(str);
    }

    @Override
    public final void unregisterEventInterceptor(events.EventInterceptor eventInterceptor) {
        this.delegate.unregisterEventInterceptor(eventInterceptor);
    }

    @Override
    public final void logEventWithTimestamp(long j, Bundle bundle, String str, String str2) {
        this.delegate.logEventWithTimestamp(j, bundle, str, str2);
    }

    @Override
    public final Map getUserProperties(String str, String str2, boolean z) {
        return this.delegate.getUserProperties(str, str2, z);
    }

    @Override
    public final Map getAllUserProperties() {
        // Queries with both string arguments null and the boolean flag true, rather than calling a
        // separate method on the delegate.
        return this.delegate.getUserProperties((String) null, (String) null, true);
    }

    @Override
    public final String getCurrentScreenName() {
        return this.delegate.getCurrentScreenName();
    }

    @Override
    public final String getCurrentScreenClass() {
        return this.delegate.getCurrentScreenClass();
    }

    @Override
    public final String getAppInstanceId() {
        return this.delegate.getAppInstanceId();
    }

    @Override
    public final String getAppIdOrNull() {
        return this.delegate.getAppIdOrNull();
    }

    @Override
    public final long getMaxEventParams() {
        return this.delegate.getMaxEventParams();
    }
}
