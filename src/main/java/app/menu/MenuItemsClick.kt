package app.menu

import android.view.MenuItem
import androidx.core.view.forEach
import com.google.android.material.navigation.NavigationBarView

/**
 * Calls [listener] with each item of the bar that is clicked, before (and without replacing) the
 * bar's item selection listener.
 */
fun NavigationBarView.setOnMenuItemsClickListener(listener: (MenuItem) -> Unit) {
    menu.forEach { item ->
        item.setOnMenuItemClickListener {
            listener(it)
            false
        }
    }
}
