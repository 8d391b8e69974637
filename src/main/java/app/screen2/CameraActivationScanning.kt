/*
 * Singleton event built through ServiceEventHandler with a camera-access category and action
 * "Camera".
 */
package app.screen2

data object CameraActivationScanning : ServiceEventHandler(category = "Demande accès caméra", action = "Camera")
