/*
 * Holds the arguments of a generic web view screen and rebuilds them from a navigation Bundle.
 * fromBundle reads each string key if present and leaves it null otherwise. It reads display only
 * when that type can be stored in a bundle, and defaults to DEFAULT when the key is absent.
 * equals, hashCode and toString all cover the same five fields.
 */
package app.effects.actions

import android.os.Bundle
import android.os.Parcelable
import fr.rallelix.mcdplus.ui.web.GenericWebViewDisplay
import java.io.Serializable
import androidx.navigation.NavArgs

data class GenericWebViewArgs(
        public val html: String?,
        public val url: String?,
        public val login: String?,
        public val password: String?,
        public val display: GenericWebViewDisplay,
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenericWebViewArgs) return false
        if (html != other.html) return false
        if (url != other.url) return false
        if (login != other.login) return false
        if (password != other.password) return false
        if (display != other.display) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0 and each step multiplies by 31. For example, with all four strings
        // null the result is just display.hashCode(), since 31 * 0 is 0.
        var result = html?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (login?.hashCode() ?: 0)
        result = 31 * result + (password?.hashCode() ?: 0)
        result = 31 * result + display.hashCode()
        return result
    }

    override fun toString(): String =
        "GenericWebViewFragmentArgs(html=$html, url=$url, login=$login, password=$password, display=$display)"

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): GenericWebViewArgs {
            // The class loader is set before any read, so the bundle can unpack the display value.
            bundle.setClassLoader(GenericWebViewArgs::class.java.classLoader)
            val _html : String?
            if (bundle.containsKey("html")) {
                _html = bundle.getString("html")
            } else {
                _html = null
            }
            val _url : String?
            if (bundle.containsKey("url")) {
                _url = bundle.getString("url")
            } else {
                _url = null
            }
            val _login : String?
            if (bundle.containsKey("login")) {
                _login = bundle.getString("login")
            } else {
                _login = null
            }
            val _password : String?
            if (bundle.containsKey("password")) {
                _password = bundle.getString("password")
            } else {
                _password = null
            }
            val _display : GenericWebViewDisplay?
            if (bundle.containsKey("display")) {
                // This check depends only on the display class, so it gives the same answer on
                // every call.
                if (Parcelable::class.java.isAssignableFrom(GenericWebViewDisplay::class.java) ||
                        Serializable::class.java.isAssignableFrom(GenericWebViewDisplay::class.java)) {
                    _display = bundle.get("display") as GenericWebViewDisplay?
                } else {
                    throw UnsupportedOperationException(GenericWebViewDisplay::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected, while an absent key falls back to
                // DEFAULT.
                if (_display == null) {
                    throw IllegalArgumentException("Argument \"display\" is marked as non-null but was passed a null value.")
                }
            } else {
                _display = GenericWebViewDisplay.DEFAULT
            }
            return GenericWebViewArgs(_html, _url, _login, _password, _display)
        }
    }
}
