package data.loyalty.model

/**
 * Turns the HTTP error of a failed call into the exception its caller reports, or null when it has
 * nothing for that error (the caller then falls back to a generic failure).
 */
interface ErrorHandler {
    fun handle(error: HttpError): Throwable?
}
