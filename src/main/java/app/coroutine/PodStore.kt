package app.coroutine

/**
 * A dependency of [OrderCacheRepository]. The definition that builds the repository
 * (app.di4.ServiceModuleKt: AnimationBookingDetailsLayout 2) exists nowhere and no file reads a member of
 * this store, so it holds nothing.
 */
class PodStore
