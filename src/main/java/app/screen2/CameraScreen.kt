/*
 * Singleton ServiceEventHandler event whose category and action are both "Scan".
 */
package app.screen2

data object CameraScreen : ServiceEventHandler(category = "Scan", action = "Scan")
