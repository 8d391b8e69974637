package app.events

import catalog.CatalogItem

/**
 * An effect that the generic error over a screen handles (applyGenericError): MessageState shows an error that
 * can't be retried, ErrorAlertState one that can, RefreshSignal clears it. Written from its readers (EventCallback
 * hands such an effect to applyGenericError, which tells these three apart); it existed nowhere.
 */
interface CatalogRequest : CatalogItem
