package app.delivery.check

import android.content.Context

/**
 * The CRM consent's preferences: Koin builds it from the context (app.di4.DefinitionFactory2 kind 6)
 * and hands it to BrazeConsent (kind 7). Nothing in the project reads from it yet, so it holds
 * only its context.
 */
class PreferencesStore(val context: Context)
