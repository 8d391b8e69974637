/*
 * Renders a pod summary row with a title, an instruction line and a 64dp pod icon. With a null
 * pod, the title falls back to default_pod_label and the instruction to present_your_order_number.
 * The title checks isSAT() first, while the instruction checks click-and-ready parking first. A
 * parking pod with dalleBex SAT therefore gets the parking instruction.
 */
package app.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.order.model.Pod
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex

@Composable
fun PodDetails(
    pod: Pod?,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier) {
        // A weight of 1f gives the text column all the width left after the spacer and the fixed
        // 64dp icon.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val title =
                pod?.run {
                    // For click-and-ready parking, the pod's own title is replaced by the parking
                    // label. That label only reaches the formatted string used when isSAT() is
                    // false.
                    val title = if (isClickAndReadyParking()) R.string.collect_to_click_and_ready_parking.string() else this.title

                    if (isSAT()) {
                        R.string.in_eat_sat.string()
                    } else {
                        // Fills the format with the localized dalle bex name and the chosen title.
                        R.string.pod_details_eat_type_title.string(
                            getDalleBexNameRes(dalleBex).string(),
                            title,
                        )
                    }
                }

            Text(
                text = title ?: R.string.default_pod_label.string(),
                style = s2.x3_2.b.current.h,
            )

            Spacer(modifier = Modifier.size(R.dimen.thin.px.dp))

            val orderNumberText = StringBuilder()
            // The instruction tests dalleBex == DalleBex.SAT directly rather than calling isSAT().
            val instruction =
                pod?.run {
                    when {
                        pod.isClickAndReadyParking() -> R.string.click_and_ready_collect_instructions.string()

                        this.dalleBex == DalleBex.SAT -> R.string.sat_details_text.string()
                        else -> R.string.present_your_order_number.string()
                    }
                }

            // The builder receives a single string, and a null pod falls back to the default
            // instruction.
            orderNumberText.append(instruction ?: R.string.present_your_order_number.string())

            Text(
                text = orderNumberText.toString(),
                style = s2.x3_2.b.current.j,
            )
        }

        Spacer(modifier = Modifier.size(R.dimen.normal.px.dp))

        // When pod is null, getPodIconRes receives a null type; the icon is decorative and centred
        // vertically against the text.
        Image(
            painter = painterResource(id = getPodIconRes(pod?.type)),
            contentDescription = null,
            modifier = Modifier.size(64.dp).align(Alignment.CenterVertically),
            contentScale = m4.j_2.c,
        )
    }
}

/**
 * Builds a u9.j_2 from the receiver's a and t, in that order.
 */
fun u9.p_2.toSummary(): u9.j_2 = u9.j_2(this.a, this.t)
