package legals

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.ScreenTopBar
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.contentstack.ColdContentType

/**
 * The legals list (LegalsFragment's screen). No file holds it; written from its one call: a back arrow, and one row
 * per legal page of the CMS (ColdContentType, in its order), whose tap hands the page's type on.
 */
@Composable
fun LegalScreen(onBackClick: () -> Unit, onLegalMentionClick: (ColdContentType) -> Unit) {
    Scaffold(topBar = { ScreenTopBar(title = stringResource(R.string.account_legals), onBack = onBackClick) }) { padding ->
        Column(Modifier.padding(padding)) {
            ColdContentType.entries.forEach { type ->
                Text(
                    stringResource(titleOf(type)),
                    Modifier.fillMaxWidth().clickable { onLegalMentionClick(type) }.padding(16.dp),
                )
                HorizontalDivider()
            }
        }
    }
}

/** The row's title of each legal page (inferred from the types' names). */
private fun titleOf(type: ColdContentType): Int = when (type) {
    ColdContentType.LEGAL_NOTICE -> R.string.legals_legal_notice
    ColdContentType.CGV_CC_AND_DELIVERY -> R.string.legals_terms_of_sale
    ColdContentType.CGU_LOYALTY -> R.string.legals_loyalty_terms
}
