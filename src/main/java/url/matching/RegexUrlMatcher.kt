package url.matching

import app.auth2.StringFilter
import app.config.AppConfig
import kotlin.text.Regex

class RegexUrlMatcher : StringFilter {

    /**
     * This is a whole-string match, so a URL equal to the base URL itself also matches.
     */
    override fun matches(url: String): Boolean = Regex(pattern).matches(url)

    companion object {

        // Any URL that starts with the configured base URL.
        @JvmField
        val pattern = Regex.escape(AppConfig.baseUrl()) + "(.*)"
    }
}
