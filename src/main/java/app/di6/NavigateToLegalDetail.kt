/*
 * Wraps one required String, coldContentType, as the navigation action R.id.navigateToLegalDetail.
 * arguments returns a new Bundle holding that string under the key "coldContentType", and
 * equality, hashing and toString depend only on it.
 */
package app.di6

import android.os.Bundle

import com.md.mcdonalds.gomcdo.R

import androidx.navigation.NavDirections as e0_2

class NavigateToLegalDetail(
    val coldContentType: String
) : e0_2 {

    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putString("coldContentType", coldContentType)
        return bundle
    }

    override val actionId: Int get() = R.id.navigateToLegalDetail

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToLegalDetail) return false
        if (coldContentType != other.coldContentType) return false

        return true
    }

    override fun hashCode(): Int {
        return coldContentType.hashCode()
    }

    override fun toString(): String = "NavigateToLegalDetail(coldContentType=$coldContentType)"
}
