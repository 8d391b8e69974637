package featuresupport

import app.feature.FeatureGate

/** A use case required by a feature is missing. */
data class UseCaseMissing(
    /** Description of the required use cases. */
    val requiredUseCases: String,
    /** The feature that requires the use cases. */
    val featureRequiring: FeatureGate,
) : FeatureCheckResult
