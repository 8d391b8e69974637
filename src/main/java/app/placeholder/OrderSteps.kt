package app.placeholder

// The steps of the ordering journey that carry no data, as OrderStepProcessor.resolveStep names
// them for each order.pods.OrderStep and OrderStepNavigation's toNavDirection maps each to its
// screen (the comment on each says which). The two steps with data are GeofencingOptIn and
// GuestPhoneNumberVerification.
// Written: these objects exist nowhere; only their type (ReservedBase) is read.

/** Marketing operations (OrderStep.MARKETING_OPERATIONS). */
internal object AnimationBookingDetailsLayout : ReservedBase()

/** Pod choice (OrderStep.POD_CHOICE). */
internal object AuthRepository : ReservedBase()

/** Vehicle choice (OrderStep.VEHICLE_CHOICE). */
internal object InitialState : ReservedBase()

/** The guest's vehicle details (OrderStep.GUEST_VEHICLE_INFORMATION). */
internal object CheckoutJob : ReservedBase()

/** The guest's personal information (OrderStep.GUEST_PERSONAL_INFORMATION). */
internal object GuestPersonalInformation : ReservedBase()

/** Payment method selection (OrderStep.GUEST_PAYMENT_METHOD). */
internal object ActionInfo : ReservedBase()

/** Payment recap (OrderStep.PAYMENT). */
internal object NotificationData : ReservedBase()
