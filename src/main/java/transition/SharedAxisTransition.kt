package transition

/** Material's shared-axis transition (axis, forward), under the name PaymentCardRegistrationFragment imports. */
typealias SharedAxisTransition = com.google.android.material.transition.MaterialSharedAxis
