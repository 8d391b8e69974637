/*
 * Startup task that configures the Woosmap geofencing SDK and then starts it. initialize first
 * calls applySettings, which writes values into static fields of WoosmapSettingsCore and
 * WoosmapSettings, and only then calls initializeWoosmap with the stored context. The settings are
 * therefore already assigned when the SDK is initialized. The task always reports CRITICAL
 * priority.
 */
package app.misc;

import android.content.Context;

import app.startup4.AppInfo;
import app.startup4.Priority;

import com.lorretor.woosmapgeofencing.Woosmap;
import com.lorretor.woosmapgeofencing.WoosmapSettings;
import com.lorretor.woosmapgeofencingcore.WoosmapSettingsCore;

import app.config.AppConfig;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import logging.Logger;

public final class WoosmapInitializer implements AppInfo {

    public final Woosmap woosmap;
    public final AppConfig config;
    public final Context context;
    public final Priority priority;

    public WoosmapInitializer(Woosmap woosmap, AppConfig config, Context context) {
        this.woosmap = woosmap;
        this.config = config;
        this.context = context;
        // Priority is fixed here and does not depend on any constructor argument.
        this.priority = Priority.CRITICAL;
    }

    @Override
    public final Priority getPriority() {
        return priority;
    }

    /**
     * Assigns process-wide static settings, so every Woosmap user in the process sees these
     * values, not just this instance.
     */
    public final void applySettings() {
        // Both keys come from static AppConfig fields, not from the injected config instance.
        WoosmapSettingsCore.privateKeyWoosmapAPI = AppConfig.woosmapWebKey;
        WoosmapSettingsCore.privateKeyGMPStatic = AppConfig.googlePrivateKey;
        // Visit, classification, distance, tracking and SDK notifications are switched off, while
        // search, region creation and the foreground location service are switched on.
        WoosmapSettingsCore.visitEnable = false;
        WoosmapSettingsCore.classificationEnable = false;
        WoosmapSettingsCore.distanceAPIEnable = false;
        WoosmapSettings.searchAPIEnable = true;
        WoosmapSettingsCore.trackingEnable = false;
        WoosmapSettingsCore.foregroundLocationServiceEnable = true;
        WoosmapSettingsCore.WoosmapNotificationActive = false;
        WoosmapSettings.poiRadiusNameFromResponse = "info35";
        WoosmapSettings.searchAPICreationRegionEnable = true;
        WoosmapSettings.poiRadius = 500;
    }

    @Override
    public final void initialize() {
        Logger.INSTANCE.i("Initialize Woosmap");
        // Any throwable from applySettings is caught here, so initializeWoosmap below still runs
        // with whichever settings were assigned before the failure.
        try {
            Result.Companion companion = Result.Companion;
            this.applySettings();
            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            ResultKt.createFailure(e);
        }
        woosmap.initializeWoosmap(context);
    }
}
