@file:JvmName("PersonalInformationKt")

package personalinfo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.payment.recap.model.PersonalInformationUiModel

/**
 * The payment recap's personal information (app.di3.PersonalInformationComposable's restart kinds call it; its
 * kind 1 is the drawing written here): the account icon, then a column of the first name (emphasized, left out when
 * empty), the e-mail and the phone number (left out when null).
 */
@Composable
fun PersonalInformationContent(personalInformation: PersonalInformationUiModel) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(R.drawable.home_menu_account), contentDescription = null)
        Spacer(Modifier.width(12.dp))
        Column {
            if (personalInformation.firstName.isNotEmpty()) {
                Text(personalInformation.firstName, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(4.dp))
            }
            Text(personalInformation.email)
            personalInformation.phoneNumber?.let { phone ->
                Spacer(Modifier.height(4.dp))
                Text(phone)
            }
        }
    }
}

/**
 * The recap's personal information section (app.ui.compose2.SwitchLambda kind 27 restarts it with the model and
 * the click): the content above, a tap on it calls [onClick] (the recap's onUpdatePersonalInformation).
 */
object PersonalInformationSection {
    @Composable
    fun PersonalInformationContent(personalInformation: PersonalInformationUiModel, onClick: () -> Unit) {
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp)) {
            personalinfo.PersonalInformationContent(personalInformation)
        }
    }
}
