/*
 * Navigation action that carries three strings to the QR code destination. actionId names the
 * target, and each read of arguments builds a new Bundle with the keys urlQrCode, nbCode and
 * nbKey. Equality, hash and text form all use exactly these three values.
 */
package app.navigation5

import android.os.Bundle
import com.md.mcdonalds.gomcdo.R.id as IdResources
import androidx.navigation.NavDirections

class NavigateToQrCodeFragment(val urlQrCode: String, val nbCode: String, val nbKey: String) : NavDirections {
    override val actionId: Int get() = IdResources.navigate_to_qrCodeFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("urlQrCode", this.urlQrCode)
        result.putString("nbCode", this.nbCode)
        result.putString("nbKey", this.nbKey)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToQrCodeFragment) return false
        if (urlQrCode != other.urlQrCode) return false
        if (nbCode != other.nbCode) return false
        if (nbKey != other.nbKey) return false
        return true
    }

    /**
     * Combines the three hashes in field order with the usual 31 multiplier, so two instances that
     * are equal under equals always share a hash.
     */
    override fun hashCode(): Int {
        var result = urlQrCode.hashCode()
        result = 31 * result + nbCode.hashCode()
        result = 31 * result + nbKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "NavigateToQrCodeFragment(urlQrCode=$urlQrCode, nbCode=$nbCode, nbKey=$nbKey)"
    }
}
