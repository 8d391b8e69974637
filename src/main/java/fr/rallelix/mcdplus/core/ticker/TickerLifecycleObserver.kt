package fr.rallelix.mcdplus.core.ticker

/**
 * Fixed configuration: no dispatcher, scope or tick callback, and zero delays.
 */
class TickerLifecycleObserver protected constructor() :
    TickerPeriodicLifecycleObserverAbstract(
        null,
        null,
        0L,
        0L,
        null,
    )
