/*
 * Singleton account deletion confirmation event, passing its label and code 0.
 */
package app.screen2

data object TrackDeleteAccountConfirmationBottomSheetEvent :
    ScreenCategoryEvent("Confirmation Suppression Compte", 0)
