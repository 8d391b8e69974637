/*
 * Adds a loyalty-points card to a lazy list. The list extension places a spacer and the card
 * together, and the private composable builds one sentence from the earned, bonus and burned point
 * values. Each part appears only when its sign fits: earned and bonus must be above zero, and
 * burned must be below zero. Earlier parts decide which string resource the later parts use. A
 * null points object shows an error string instead.
 */
package app.loyalty.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.order.recap.EarnAndBurnedPoints
import app.theme.SizeTokens
import app.ui2.AppTheme
import app.ui3.VerticalSpacer
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import kotlin.math.abs

/**
 * Adds exactly one item, so the spacer and the card scroll as a single entry.
 */
fun LazyListScope.loyaltyCard(
    points: EarnAndBurnedPoints?,
) {
    item {
        VerticalSpacer(R.dimen.huge)
        OrderTopBar(points = points)
    }
}

@Composable
private fun OrderTopBar(
    points: EarnAndBurnedPoints?,
) {
    Card {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppTheme.spacing.m,
                        top = AppTheme.spacing.m,
                        end = AppTheme.spacing.m,
                        bottom = AppTheme.spacing.m,
                    ),
        ) {
            Text(
                text = string(R.string.loyalty_account_label),
                modifier = Modifier.fillMaxWidth().padding(bottom = AppTheme.spacing.l),
                style = AppTheme.typography.title,
            )
            // Fond de la carte
            Box(
                modifier =
                    Modifier
                        .background(
                            color = AppTheme.colors.card.default,
                            shape = RoundedCornerShape(SizeTokens.radius),
                        ),
            ) {
                Row(
                    modifier = Modifier.padding(AppTheme.spacing.m),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_snack_alert),
                        contentDescription = "Information",
                    )
                    // A null points object gives fid_points_error. Otherwise the when below always
                    // picks one string. The last branch, fid_points_none, covers every value being
                    // null, zero or of the wrong sign, such as burned = +30.
                    Text(
                        text =
                            points?.let { loyaltyPoints ->
                                // Points gagnés (uniquement si positifs)
                                val earnedText =
                                    loyaltyPoints.earned?.takeIf { it.toInt() > 0 }?.let { earned ->
                                        string(R.string.fid_points_1, earned.toInt())
                                    }

                                // Points bonus : libellé différent s'il n'y a aucun point gagné
                                val bonusText =
                                    loyaltyPoints.bonus?.takeIf { it.toInt() > 0 }?.let { bonus ->
                                        if (earnedText == null) {
                                            // When no earned text exists, the bonus part leads the
                                            // sentence, so it uses fid_points_7. After an earned
                                            // part it uses fid_points_2.
                                            string(R.string.fid_points_7, bonus.toInt())
                                        } else {
                                            string(R.string.fid_points_2, bonus.toInt())
                                        }
                                    }

                                // Points dépensés (uniquement si négatifs)
                                val burnedText =
                                    loyaltyPoints.burned?.takeIf { it.toInt() < 0 }?.let { burned ->
                                        if (earnedText == null && bonusText == null) {
                                            // fid_points_6 is used only when the burned part
                                            // stands alone, with no earned or bonus text. The
                                            // count is passed as a positive number, so burned =
                                            // -150 is formatted as 150.
                                            string(R.string.fid_points_6, abs(burned.toInt()))
                                        } else {
                                            string(R.string.fid_points_3, abs(burned.toInt()))
                                        }
                                    }

                                // Reconstruire la phrase à partir des parties disponibles
                                when {
                                    // All three parts go into fid_points_4, with missing parts
                                    // passed as empty strings, so that resource must read
                                    // correctly with blank arguments. For example, earned 20,
                                    // bonus 0 and burned -50 gives fid_points_4(fid_points_1(20),
                                    // "", fid_points_3(50)).
                                    earnedText != null ->
                                        string(
                                            R.string.fid_points_4,
                                            earnedText,
                                            bonusText ?: "",
                                            burnedText ?: "",
                                        )

                                    // With no earned part, bonus and burned are joined through
                                    // fid_points_5. Here bonus was built with fid_points_7 and
                                    // burned with fid_points_3.
                                    bonusText != null && burnedText != null ->
                                        string(R.string.fid_points_5, bonusText, burnedText)

                                    // The burned part alone is shown unwrapped, because it was
                                    // already formatted with fid_points_6.
                                    bonusText == null && burnedText != null -> burnedText

                                    // The bonus part alone, already built with fid_points_7, is
                                    // wrapped once more in fid_points_8.
                                    bonusText != null -> string(R.string.fid_points_8, bonusText)

                                    else -> string(R.string.fid_points_none)
                                }
                            } ?: string(R.string.fid_points_error),
                        modifier = Modifier.padding(vertical = AppTheme.spacing.s),
                    )
                }
            }
        }
    }
}
