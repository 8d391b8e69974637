package app.di4

/**
 * Adapter: the two-type result that app.payment.dornevex.DorneVexAccountFetcher returns (Result<T, E>), whose
 * Success and Failure are Result2's; its error type is the failure's Throwable.
 */
typealias Result<T, E> = Result2<T>
