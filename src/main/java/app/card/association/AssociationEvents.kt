package app.card.association

/**
 * The event CardNumberUpdateJob kind 0 sends, under the shrunk name it gives it: the association screen's close,
 * which AssociatePhysicalCardFragment handles as [EmptyStateObject] (it pops the screen).
 */
val AncvErrorCode: EmptyStateObject get() = EmptyStateObject.INSTANCE
