package featuresupport

import featuregroup.FeatureGroup

/** The requested feature group is supported. */
data class Supported(
    /** The resolved feature group. */
    val resolvedFeatureGroup: FeatureGroup,
) : FeatureCheckResult
