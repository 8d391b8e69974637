package data.loyalty.model

import fr.rallelix.mcdplus.domain.network.exceptions.McDoHttpException

/**
 * The error handling a repository builds for a request: its handler turns the HTTP error of a failed call
 * into a McDoHttpException with the error's code and message (the default mapping, the one that
 * PlatformAdapter's ErrorHandler member makes).
 */
class ApiErrorBuilder {
    @JvmField
    val handler: ErrorHandler = object : ErrorHandler {
        override fun handle(error: HttpError): Throwable = McDoHttpException(error.code, error.message)
    }
}
