package injectioncontext

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** Adapter: Koin's global context under the name the app's Glide module takes its container from. */
object GlobalInjection {
    fun container(): Koin = GlobalContext.get()
}
