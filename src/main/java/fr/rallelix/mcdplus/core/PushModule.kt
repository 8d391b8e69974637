package fr.rallelix.mcdplus.core

import app.analytics3.AdjustTracker
import org.koin.dsl.module

/**
 * The push, attribution and consent area's definitions: the attribution tracker, one for the process (the tracking
 * front, trackingModule, hands it the user's actions and the attribution consent).
 */
val pushModule = module {
    single { AdjustTracker() }
}
