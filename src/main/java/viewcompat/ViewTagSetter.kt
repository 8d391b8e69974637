package viewcompat

import android.view.View

/**
 * Stores a view property as a view tag on versions that lack the framework property
 * (below [frameworkMinimumSdk]).
 */
class ViewTagSetter<T>(
    private val tagKey: Int,
    private val type: Class<T>,
    private val contentChangeType: Int,
    private val frameworkMinimumSdk: Int,
    private val kind: Int,
) {
    fun set(view: View, value: T) {
        view.setTag(tagKey, value)
    }
}
