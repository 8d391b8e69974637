package app.contentstack

import android.content.Context
import android.net.Uri
import app.startup4.AppInfo
import app.startup4.Priority
import com.contentstack.sdk.Config
import com.contentstack.sdk.Contentstack
import com.md.mcdonalds.gomcdo.R
import environment.AppEnvironment

/**
 * Sets the CMS stack up as the application starts (a CRITICAL start-up step, bound as AppInfo beside StackHolder
 * in di.koinModules). Written from the stack's readers: StackHolder says its stack stays null until assigned, and no
 * file assigned it, while the legal pages (app.legals.model.LegalsViewModel) query it. The stack's API key,
 * delivery token and environment are the app's CMS settings (values/contentstack.xml); its host is the host of
 * the app's services (environment.AppEnvironment's backend URL, a setting that points at this machine).
 */
class StackInitializer(private val stackHolder: StackHolder, private val context: Context) : AppInfo {

    override val priority: Priority = Priority.CRITICAL

    override fun initialize() {
        val config = Config()
        config.setHost(Uri.parse(AppEnvironment.backendUrl(context)).authority)
        stackHolder.stack = Contentstack.stack(
            context,
            context.getString(R.string.contentstack_api_key),
            context.getString(R.string.contentstack_delivery_token),
            context.getString(R.string.contentstack_environment),
            config,
        )
    }
}
