/*
 * Accepts only URLs that begin with the configured redirect URL, matched literally, followed by
 * anything.
 */
package auth.redirect

import ev.AppConfig
import kotlin.text.Regex
import app.auth2.StringFilter

class RedirectUrlMatcher : StringFilter {

    override fun matches(url: String): Boolean {
        return Regex(urlPattern).matches(url)
    }

    companion object {
        /**
         * Built once, on first companion access; escaping keeps characters such as dots literal.
         */
        val urlPattern =
            "${Regex.escape(AppConfig.environment.redirectUrl())}(.*)"
    }
}
