/*
 * Provides one shared callback that takes a view id, position and exposure time and ignores them.
 */
package app.exposure.scroll

class NoOpExposureCallback : (Int, Int, Long) -> Unit {

    override fun invoke(viewId: Int, position: Int, exposureTime: Long) {
    }

    companion object {
        val noOpCallback: Function3<Int, Int, Long, Unit> = NoOpExposureCallback()
    }

}
