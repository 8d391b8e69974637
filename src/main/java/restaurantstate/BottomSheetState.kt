package restaurantstate

/**
 * Written from the restaurant list's sheet: the state its expanded listener is given (inferred from the sheet's
 * two resting states).
 */
enum class BottomSheetState { EXPANDED, COLLAPSED }
