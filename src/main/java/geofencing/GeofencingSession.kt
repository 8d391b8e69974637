package geofencing

/**
 * The running geofencing session, which follows the app's lifecycle: paused in the background, resumed in the
 * foreground, destroyed with the app.
 */
interface GeofencingSession {
    fun pause()

    fun resume()

    fun destroy()
}
