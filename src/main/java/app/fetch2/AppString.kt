package app.fetch2

import android.content.Context
import androidx.annotation.StringRes
import org.koin.core.context.GlobalContext

/**
 * The app's string [resId], for view models that hold no context (RestaurantsViewModel's error messages): read
 * from the application context that Koin holds.
 */
fun appString(@StringRes resId: Int): String = GlobalContext.get().get<Context>().getString(resId)
