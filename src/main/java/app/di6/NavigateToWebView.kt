/*
 * Navigation direction to the generic web view, passing optional HTML, an optional URL and a
 * display value. The login and password arguments are always null: they are written to the Bundle
 * and printed by toString but never vary between instances.
 */
package app.di6

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.web.GenericWebViewDisplay
import java.io.Serializable

public class NavigateToWebView(
    public val html: String?,
    public val url: String?,
    public val display: GenericWebViewDisplay,
) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_web_view

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("html", this.html)
            result.putString("url", this.url)
            // Writing null keeps both keys present in the Bundle, each with a null value.
            result.putString("login", null)
            result.putString("password", null)
            // The display type is tested by its declared class. A type that is neither Parcelable
            // nor Serializable leaves the display key out.
            if (Parcelable::class.java.isAssignableFrom(GenericWebViewDisplay::class.java)) {
                result.putParcelable("display", this.display as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(GenericWebViewDisplay::class.java)) {
                result.putSerializable("display", this.display as Serializable?)
            }
            return result
        }

    public override fun hashCode(): Int {
        var result = this.html?.hashCode() ?: 0
        result = 31 * result + (this.url?.hashCode() ?: 0)
        // The two null terms add 0 but still multiply by 31, so the result is (h(html) * 31 +
        // h(url)) * 29791 + h(display). A null html, a url hashing to 1 and a display hashing to 2
        // give 29793.
        result = 31 * result + (null?.hashCode() ?: 0)
        result = 31 * result + (null?.hashCode() ?: 0)
        result = 31 * result + this.display.hashCode()
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToWebView) return false
        if (this.html != other.html) return false
        if (this.url != other.url) return false
        if (this.display !== other.display) return false
        return true
    }

    public override fun toString(): String =
        "NavigateToWebView(html=${this.html}, url=${this.url}, login=${null}, password=${null}, display=${this.display})"
}
