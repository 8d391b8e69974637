package app.customer

import retrofit2.HttpException
import retrofit2.Response

/**
 * Holds the customer API for the vehicle calls: SuspendAction's vehicle deletion (its else kind)
 * calls [repository] and turns a failed response into an error with [mapError].
 */
class ConsentHolder(val repository: CustomerApi) {

    companion object {
        /**
         * A response without a 2xx status becomes Retrofit's HttpException, which keeps the status
         * code, message and response for the error handling upstream (inferred: no caller reads
         * the error further).
         */
        @JvmStatic
        fun mapError(holder: ConsentHolder, response: Response<*>): Throwable = HttpException(response)
    }
}
