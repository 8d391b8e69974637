/*
 * A view-updater callback that leaves both the view and the node untouched.
 */
package app.forms

import android.view.View

/**
 * DO NOTHING
 */
object NoOpViewUpdater : (View, JsonView) -> Unit {
    override fun invoke(view: View, jsonView: JsonView) {}
}
