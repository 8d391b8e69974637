/*
 * A parcelable profile entry for an optional birth date, which can be edited only while no date is
 * set.
 */
package app.account.userinfo

import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.account.myinformation.information.UserInfoItem
import kotlinx.parcelize.Parcelize
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@Parcelize
data class BirthDateItem(val birthdate: LocalDate?) : UserInfoItem(
    title = R.string.label_birth_date, isEditable = birthdate == null
) {
    /**
     * 1990-03-15 formats as "March 1990" under an English default locale; a null date gives an
     * empty string.
     */
    override val value: String = birthdate?.format(DateTimeFormatter.ofPattern("MMMM yyyy")) ?: ""
}
