package app.payment.dornevex

import app.di4.Result2

/**
 * Adapters for DorneVexAccountFetcher's two-type results (`Result<T, RemoteApiError>`, app.di4.Result): the project's
 * results carry a Throwable as their failure (app.di4.Result2), so the error type is that.
 */
typealias RemoteApiError = Throwable

/** The authorization's outcome as the fetcher's two-type result (the same Result2). */
internal fun <T> Result2<T>.normalized(): Result2<T> = this
