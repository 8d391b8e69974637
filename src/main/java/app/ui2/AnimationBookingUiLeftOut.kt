// Left out of the build (build/left-out.txt): the first commit's lines that the built AnimationBookingUi.kt no
// longer holds (40 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of AnimationBookingUi.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 53b8c46b.
// What was dropped, and the proof: app/ui2/AnimationBookingUi.kt's renderAnimationSlot, renderBookingSummary and
// renderChildrenCount are composables of another version that no file calls in their declared form.
package app.ui2
import app.animation.birthday.BirthdaySummary
import app.coroutines4.TextComposable
import app.ui3.AnimationSlotContent
import fr.rallelix.mcdplus.domain.animation.birthday.model.CompleteDalroTix
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.animation.model.CompleteAnimationBooking
import fr.rallelix.mcdplus.domain.animation.workshop.model.CompleteWorkshopBooking
fun renderAnimationSlot(
    animationType: AnimationType,
    slot: AnimationSlot,
    childrenCount: Int,
) {
    Row(Modifier.fillMaxWidth()) {
        AnimationSlotWorkshopWithBackground(animationType, Modifier.size(SizeTokens.animationIcon))
        DimenSpacer(R.dimen.normal)
        Column {
            Text(
                text = title,
                style = MaterialTheme.typography.subtitle1
            )
            DimenSpacer(R.dimen.thin)
            AnimationSlotTime(slot)
            DimenSpacer(R.dimen.thin)
            renderChildrenCount(count = childrenCount)
        }
    }
}
fun CompleteAnimationBooking.renderBookingSummary() {
    // Booking types other than birthday and workshop render nothing.
    when (this) {
        is CompleteDalroTix -> BirthdaySummary(
            slot = slot,
            childName = childInfo.firstname,
            guestsCount = birthdayInfo.guestChildrenNumber
        )
        is CompleteWorkshopBooking -> AnimationSlotContent(
            animationType = animationType,
            slot = slot,
            childrenCount = childrenNumber
        )
        else -> {}
    }
}
fun renderChildrenCount(count: Int) {
    // The count is passed twice: once to pick the plural form and once to fill the placeholder.
    TextComposable(
        text = pluralStringResource(R.plurals.children_number, count, count),
        style = MaterialTheme.typography.body2,
        icon = R.drawable.animation_children_number,
    )
}
fun ProductDetail.applyTagPriceToFirstChoice(): ProductDetail {
    // The first choice also stops being required.
    val firstChoice: Choice = choices.firstOrNull()?.copy(isRequired = false) ?: return this
}
