package featuresupport

import usecase.UseCase

/** A requested use case is not supported. */
data class UnsupportedUseCase(
    /** The use case that is not supported. */
    val unsupportedUseCase: UseCase,
) : FeatureCheckResult
