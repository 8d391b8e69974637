package order.pods

/**
 * The steps of the ordering journey, in the order OrderStepResolver.nextStep walks them: its `when`
 * over a step names exactly these nine (no else), and the view models ask for the step after
 * theirs (processStep(OrderStep.GEOFENCING_OPT_IN / GUEST_VEHICLE_INFORMATION /
 * GUEST_PERSONAL_INFORMATION)).
 * Written: the enum exists nowhere; the constants are the ones OrderStepResolver lists.
 */
enum class OrderStep {
    MARKETING_OPERATIONS,
    POD_CHOICE,
    GEOFENCING_OPT_IN,
    VEHICLE_CHOICE,
    GUEST_VEHICLE_INFORMATION,
    GUEST_PERSONAL_INFORMATION,
    GUEST_PHONE_NUMBER_VERIFICATION,
    GUEST_PAYMENT_METHOD,
    PAYMENT,
}
