/*
 * Draws a loyalty card with the member's points, an expiration notice, and a progress track that
 * is split at the reward thresholds in steps. MembershipCard stacks MembershipPoints above
 * MembershipSteps. MembershipSteps layers the track, the dividers and the indicator in one Box,
 * then puts the step labels underneath. Every positioned element maps a point value to an x offset
 * along the same width, which is the screen width in dp minus spacing.xxxlarge. The step functions
 * assume steps is non-empty and ascending, with its last entry as the goal, because they call
 * first() and last().
 */
package app.fidelity.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import com.md.mcdonalds.gomcdo.R
import app.ui3.LoyaltyExpirationText
import app.ui3.VerticalSpacer
import components.colorOf
import app.ui3.quantityString
import fr.rallelix.mcdplus.domain.loyalty.model.MembershipExpiration
import java.time.format.DateTimeFormatter
import java.util.Locale
import app.loyalty.ui3.GradientText
import loyalty.fidelityBrush
import app.loyalty.ui3.fidelityGradientColors
import shapes.progressBarShape
import theme.Elevations
import theme.LocalColors
import theme.LocalSpacing
import theme.LocalTypography
import units.dpToPx

val largeSpacing = 18.dp
val mediumSpacing = 9.dp
val smallSpacing = 6.dp

@Composable
fun MembershipPoints(pointsGoal: Int, nextExpiringPoint: MembershipExpiration?) {
    val spacing = LocalSpacing.current
    val typography = LocalTypography.current
    // A zero balance gets its own string, because the plural resource is only used for positive
    // counts. For example, 0 shows the zero string, while 120 selects the plural form for 120.
    val points = if (pointsGoal == 0) {
        stringResource(R.string.fidelity_membership_zero_point)
    } else {
        quantityString(R.plurals.fidelity_membership_points, pointsGoal, pointsGoal)
    }

    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            GradientText(points, null, typography.headline02)

            // The short date label only shows when the expiration carries no point count. When a
            // count is present, LoyaltyExpirationText below is used instead, so the two notices
            // are never both shown.
            if (pointsGoal > 0 && nextExpiringPoint?.nbPoints == null) {
                Spacer(modifier = Modifier.weight(1f))
                // A null expiration or a null date leaves this null, and the Text below then shows
                // an empty string. The plural form is chosen by pointsGoal, and the date is passed
                // as the format argument.
                val expirationDate = nextExpiringPoint?.date?.let { date ->
                    quantityString(
                        R.plurals.fidelity_membership_expired_on,
                        pointsGoal,
                        date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
                    )
                }
                Text(
                    text = (expirationDate ?: "").uppercase(Locale.ROOT),
                    color = colorOf(R.color.fidelity_tab_indicator_color),
                    fontWeight = FontWeight.j,
                    style = typography.smallBody02,
                )
            }
        }

        if (pointsGoal > 0) {
            val nbPoints = nextExpiringPoint?.nbPoints
            // A non-null nbPoints can only come from a non-null nextExpiringPoint, so the !! on
            // the next line does not throw here.
            if (nbPoints != null) {
                VerticalSpacer(spacing.thin)
                LoyaltyExpirationText(
                    date = nextExpiringPoint!!.date,
                    points = nbPoints.toInt()
                )
            }
        }
    }
}

@Composable
fun MembershipCard(
    pointsGoal: Int,
    nextExpiringPoint: MembershipExpiration?,
    steps: List<Int>
) {
    val spacing = LocalSpacing.current

    // Only the bottom corners are rounded.
    Card(
        shape = RoundedCornerShape(bottomStart = spacing.xxlarge, bottomEnd = spacing.xxlarge),
        colors = CardDefaults.cardColors(containerColor = LocalColors.current.cardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = Elevations.card),
    ) {
        MembershipPoints(pointsGoal, nextExpiringPoint)
        MembershipSteps(pointsGoal, steps)
    }
}

@Composable
fun MembershipSteps(pointsGoal: Int, steps: List<Int>) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Children draw in call order, so the indicator from ProgressFill sits above the dividers,
        // and the dividers sit above the track.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterStart
        ) {
            StepsProgressBar(pointsGoal, steps)
            StepDividers(pointsGoal, steps)
            ProgressFill(pointsGoal, steps)
        }

        StepLabels(pointsGoal, steps)
    }
}

@Composable
fun StepDividers(pointsGoal: Int, steps: List<Int>) {
    val context = LocalContext.current
    val spacing = LocalSpacing.current
    // The width is read from the configuration on first composition and kept across
    // recompositions. The same formula is repeated in StepLabels and ProgressFill so that all
    // three line up.
    val screenW = remember {
        mutableStateOf(context.resources.configuration.screenWidthDp.dp - spacing.xxxlarge)
    }
    val halfSpacerW = spacing.zero
    // Dividers are only drawn for the steps already passed
    val stepsUntilLast = steps.filter { it < pointsGoal }
    stepsUntilLast.forEachIndexed { i, step ->
        val startPadding = if (i == 0) LocalSpacing.current.xxsmall else LocalSpacing.current.zero
        // The lambda runs at placement and converts the dp result to whole pixels. With screenW
        // 300dp and steps [50, 100, 200], step 100 lands at 300 × 100 / 200 = 150dp, less
        // halfSpacerW × i.
        val stepOffset: Density.() -> IntOffset = remember(i, halfSpacerW, step, steps) {
            { IntOffset(x = (screenW.value * step / steps.last() - halfSpacerW * i).roundToPx(), y = 0) }
        }
        Box(
            modifier = Modifier.padding(start = startPadding)
                .offset(stepOffset)
                .size(LocalSpacing.current.thin)
                .clip(CircleShape)
                .background(Color.c)
        )
    }
}

@Composable
fun StepLabels(pointsGoal: Int, steps: List<Int>) {
    val context = LocalContext.current
    val spacing = LocalSpacing.current
    // This must match the width used by StepDividers and ProgressFill, or labels drift from their
    // dividers.
    val screenW = remember {
        mutableStateOf(context.resources.configuration.screenWidthDp.dp - spacing.xxxlarge)
    }

    val halfSpacerW = spacing.zero

    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
        // Labels are drawn for every step, not only the reached ones. Their offsets use the
        // divider formula, but the first label is padded with xthin rather than xxsmall.
        steps.forEachIndexed { i, step ->
            val startPadding = if (i == 0) LocalSpacing.current.xthin else LocalSpacing.current.zero
            val stepOffset: Density.() -> IntOffset = remember(i, halfSpacerW, step, steps) {
                { IntOffset(x = (screenW.value * step / steps.last() - halfSpacerW * i).roundToPx(), y = 0) }
            }
            Box(
                modifier = Modifier.padding(start = startPadding).offset(stepOffset),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = step.toString(),
                    color = if (step <= pointsGoal) Color.g else colorOf(R.color.fidelity_tab_indicator_color),
                    fontSize = 14.sp,
                    fontWeight = if (step <= pointsGoal) FontWeight.j else FontWeight.i,
                    style = LocalTypography.current.largeBody01,
                )
            }
        }
    }
}

@Composable
fun ProgressFill(pointsGoal: Int, steps: List<Int>) {
    val stepsFinish = steps.last()
    val context = LocalContext.current
    val spacing = LocalSpacing.current
    val density = LocalDensity.current.density
    val screenW = remember {
        mutableStateOf(context.resources.configuration.screenWidthDp.dp - spacing.xxxlarge)
    }

    val fillFrac = remember(pointsGoal, stepsFinish) {
        // The fraction is capped at 1 once the goal is met. It only serves as the key that
        // recomputes lengthToAdd.
        mutableFloatStateOf(if (pointsGoal < stepsFinish) pointsGoal.toFloat() / stepsFinish else 1f)
    }

    // Length taken off the indicator position, depending on the segment the points fall in
    val lengthToAdd = remember(fillFrac.floatValue) {
        val length = if (pointsGoal <= steps.first()) {
            spacing.xthin
        } else if (pointsGoal <= steps.getOrElse(steps.size - 2) { stepsFinish }) {
            spacing.small
        } else {
            spacing.medium
        }
        mutableFloatStateOf(length.value)
    }

    val progress = remember(pointsGoal, steps) {
        // Progress is measured from the first step, not from zero. With steps [50, 100, 200] and
        // 150 points, this is (150 − 50) / 150 ≈ 0.67; below the first step it goes negative.
        mutableFloatStateOf((pointsGoal - steps.first()).toFloat() / (stepsFinish - steps.first()))
    }

    // Only the upper bound is clamped. Negative progress is never used because the offset falls
    // back to zero when pointsGoal is below the first step.
    val progressFillNormalized = if (progress.floatValue <= 1f) progress.floatValue else 1f
    // The track width, scaled by progress through dpToPx and the density, minus lengthToAdd gives
    // the indicator's x offset in dp.
    val correctLocationMap =
        dpToPx(screenW.value) * progressFillNormalized / density - lengthToAdd.floatValue

    val startPadding = remember(pointsGoal, steps) {
        mutableFloatStateOf(
            if (pointsGoal <= steps.first()) (pointsGoal.toFloat() / steps.first() * spacing.small).value
            else spacing.zero.value
        )
    }

    Box(
        modifier = Modifier.padding(start = startPadding.floatValue.dp)
            .offset(x = if (pointsGoal >= steps.first()) correctLocationMap.dp else spacing.zero)
            .size(spacing.large)
            .clip(CircleShape)
            .background(colorOf(R.color.white))
            .border(spacing.two, fidelityBrush(fidelityGradientColors(), 0f, 0f), CircleShape)
    )
}

@Composable
fun StepsProgressBar(pointsGoal: Int, steps: List<Int>) {
    // The grey full-width track is emitted first, so the gradient fill below draws over it in the
    // caller's Box.
    Box(
        modifier = Modifier.fillMaxWidth()
            .height(LocalSpacing.current.xxsmall)
            .clip(progressBarShape(false))
            .background(colorOf(R.color.separatorGray))
    )

    // Below the first step, the fill is the points divided by three times the last step. With
    // steps [50, 100, 200], 30 points fill 30 / 600 = 5%. Between the first and last steps it is
    // measured from the first step, and past the last step it is full.
    val fraction = if (pointsGoal <= steps.last()) {
        if (pointsGoal <= steps.first()) {
            pointsGoal / (steps.last().toFloat() * 3)
        } else (pointsGoal - steps.first()) / (steps.last() - steps.first()).toFloat()
    } else 1f
    Box(
        modifier = Modifier.fillMaxWidth(fraction)
            .height(LocalSpacing.current.xxsmall)
            .clip(progressBarShape(true))
            .background(fidelityBrush(fidelityGradientColors(), 0f, 0f))
    )
}
