package app.di4

import kotlin.NoWhenBranchMatchedException

sealed class Result2<out T> {

    /**
     * A subclass that is neither Success nor Failure makes every accessor throw
     * NoWhenBranchMatchedException.
     */
    fun getOrNull(): T? {
        if (this is Success) {
            return this.value
        }
        if (this is Failure) {
            return null
        }
        throw NoWhenBranchMatchedException()
    }

    fun getOrThrow(): T {
        if (this is Success) {
            return this.value
        }
        if (this is Failure) {
            // The stored throwable is rethrown as is, checked exceptions included, without
            // wrapping.
            throw this.error
        }
        throw NoWhenBranchMatchedException()
    }

    /**
     * A failure is returned as the same instance, while a success loses its value and becomes
     * Success(Unit).
     */
    fun discardValue(): Result2<Unit> {
        if (this is Failure) {
            return this
        }
        if (this is Success) {
            return Success(Unit)
        }
        throw NoWhenBranchMatchedException()
    }

    /**
     * The same outcome as a kotlin.Result: the value on success, the stored throwable on failure (the
     * reverse of result.toOutcome). Written for CustomerRepository, which calls it on its API results.
     */
    /**
     * The success value passed through [transform]; a failure is returned as it is. Written for
     * ProgramIdsUseCase, which calls it on RestaurantFetcher's result to keep the program ids.
     */
    inline fun <R> map(transform: (T) -> R): Result2<R> {
        if (this is Success) {
            return Success(transform(this.value))
        }
        if (this is Failure) {
            return this
        }
        throw NoWhenBranchMatchedException()
    }

    /**
     * The success value passed to [transform], whose own result is returned; a failure is returned
     * as it is. Written for RewardLoader, which runs the orders request on the loaded rewards.
     */
    inline fun <R> then(transform: (T) -> Result2<R>): Result2<R> {
        if (this is Success) {
            return transform(this.value)
        }
        if (this is Failure) {
            return this
        }
        throw NoWhenBranchMatchedException()
    }

    fun toResult(): kotlin.Result<T> {
        if (this is Success) {
            return kotlin.Result.success(this.value)
        }
        if (this is Failure) {
            return kotlin.Result.failure(this.error)
        }
        throw NoWhenBranchMatchedException()
    }
}
