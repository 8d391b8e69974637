/*
 * Draws the activities booking block: a heading, then a birthday button, the reading and creative
 * workshop buttons, or both, each wired to the callback it is given. Through the two file
 * annotations, Java callers reach it as a static method of the BirthdayComposablesKt class, shared
 * with any other file carrying that JvmName.
 */
@file:JvmMultifileClass
@file:JvmName("BirthdayComposablesKt")

package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.md.mcdonalds.gomcdo.R
import app.ui3.dimenToDp
import app.ui3.string
import dalrotix.BookBirthdayButton
import workshopbooking.ReadingAndCreativeWorkshopButtons

/**
 * Shows the activities title once, followed by a button row for each activity that is available.
 */
@Composable
fun BookActivitiesSection(
    modifier: Modifier = Modifier,
    isBirthdayAvailable: Boolean,
    areWorkshopsAvailable: Boolean,
    onBookBirthday: () -> Unit,
    onBookReadingWorkshop: () -> Unit,
    onBookCreativeWorkshop: () -> Unit
) {
    // Nothing is shown when no activity can be booked
    if (isBirthdayAvailable || areWorkshopsAvailable) {
        // The large horizontal padding is applied before fillMaxWidth, and spacedBy puts the
        // normal gap between the heading and each button row present.
        Column(
            modifier = modifier.padding(horizontal = dimenToDp(R.dimen.large)).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(dimenToDp(R.dimen.normal))
        ) {
            // Marked as a heading for accessibility services.
            Text(
                text = string(R.string.animation_block_title),
                modifier = Modifier.semantics { heading() },
                style = MaterialTheme.typography.displaySmall
            )
            // The flags are checked separately: with only workshops available, the workshop
            // buttons follow the heading directly.
            if (isBirthdayAvailable) {
                BookBirthdayButton(onBookBirthday)
            }
            if (areWorkshopsAvailable) {
                ReadingAndCreativeWorkshopButtons(onBookReadingWorkshop, onBookCreativeWorkshop)
            }
        }
    }
}
