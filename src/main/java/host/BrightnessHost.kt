package host

/**
 * The activity whose window the order's QR code screen brightens to the maximum while it is started (and puts back
 * when stopped): the app's one activity, which hosts that screen. Written from that caller (`activity is
 * BrightnessHost`), as a name for the class that plays the part.
 */
typealias BrightnessHost = fr.rallelix.mcdplus.ui.MainActivity
