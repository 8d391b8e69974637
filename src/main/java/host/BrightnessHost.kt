package host

/**
 * An activity whose window a screen may brighten while it shows a code to scan (the order's QR code screen
 * raises the window's brightness to the maximum while started and puts it back when stopped). Written from that
 * caller; the activity opts in by implementing it.
 */
interface BrightnessHost
