package h

import androidx.activity.result.ActivityResultCallback

/**
 * Adapter: androidx.activity's ActivityResultCallback under the shrunk name the staff card's result callback
 * (app.account.click.ResultCallback) implements, whose one method it names g.
 */
interface b_2<O> : ActivityResultCallback<O> {
    fun g(data: O)

    override fun onActivityResult(result: O) = g(result)
}
