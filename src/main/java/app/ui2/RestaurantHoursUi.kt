/*
 * Renders restaurant opening hours in Compose. A card holds an expandable section whose body has
 * one row per day. Each row puts the localized day name at the start and, at the end, either one
 * or more time ranges or a closed label. Every text is styled through todayTextStyle, so the
 * current weekday stands out. A list screen shows a loading placeholder or a lazy column. Three
 * plain helpers sit alongside: one closes a stream quietly, one widens an int array to longs and
 * one checks a byte prefix.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.bottomsheet.ExpandableSection
import app.ui.components.LoadingContent
import app.ui3.HorizontalSpacer
import app.ui3.capitalize
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.restaurant.model.DayBusinessHour
import java.io.Closeable
import java.io.Serializable
import java.time.DayOfWeek
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale

object RestaurantHoursUi {

    /**
     * While isLoading is true, only LoadingContent is shown. Otherwise the callbacks are passed
     * unchanged to DayHoursList.
     */
    @JvmStatic
    @Composable
    fun AccountAddressSection(
        isLoading: Boolean,
        addressList: List<Any>,
        navigateToSaveOrEditAddress: (Any?) -> Unit,
        openAccountFaq: () -> Unit
    ) {
        when {
            isLoading -> {
                LoadingContent()
            }
            else -> {
                DayHoursList(
                    items = addressList,
                    navigateToSaveOrEditAddress = navigateToSaveOrEditAddress,
                    openAccountFaq = openAccountFaq
                )
            }
        }
    }

    @Composable
    fun DayHoursList(
        items: List<Any>,
        navigateToSaveOrEditAddress: (Any?) -> Unit,
        openAccountFaq: () -> Unit
    ) {
        // The content passed to LazyColumn comes from aa.s, called with the three inputs and 29.
        // It is cached until one of the inputs changes.
        val content = remember(navigateToSaveOrEditAddress, items, openAccountFaq) {
            aa.s(items, navigateToSaveOrEditAddress, openAccountFaq, 29)
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = content
        )
    }

    @Composable
    fun DayNameHeader(dayOfWeek: DayOfWeek) {
        // The full weekday name comes from the device's default locale. For example, MONDAY under
        // a French locale gives "lundi", which then goes through capitalize.
        val displayName = dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
        Text(
            text = capitalize(displayName),
            style = todayTextStyle(dayOfWeek)
        )
    }

    @Composable
    fun TitledSection(
        title: String,
        modifier: Modifier,
        content: @Composable () -> Unit
    ) {
        // The modifier applies to the whole column, with the title placed above the caller's
        // content.
        Column(modifier = modifier) {
            Text(
                text = title,
                style = MaterialTheme.typography.subtitle2
            )
            content()
        }
    }

    @JvmStatic
    @Composable
    fun RestaurantHoursCard(
        name: String,
        dayBusinessHour: List<DayBusinessHour>,
        modifier: Modifier = Modifier,
        content: @Composable () -> Unit
    ) {
        // The header shows the name and the caller's content. The body adds one row per entry in
        // list order, so a repeated day appears twice and a missing day gets no row.
        Column(modifier = modifier) {
            ExpandableSection(
                header = { TitledSection(name, Modifier, content) },
                content = {
                    dayBusinessHour.forEach { hour ->
                        DayHoursRow(hour.dayOfWeek, hour)
                    }
                }
            )
        }
    }

    @Composable
    fun DayBusinessHours(hour: DayBusinessHour) {
        // With no details, a single range from openTime to closeTime is shown. Otherwise each
        // detail becomes its own right-aligned line, and the top-level times are not shown.
        if (hour.details.isEmpty()) {
            OpeningRange(hour.openTime, hour.closeTime, hour.dayOfWeek)
        } else {
            Column(horizontalAlignment = Alignment.End) {
                hour.details.forEach { detail ->
                    OpeningRange(detail.openTime, detail.closeTime, hour.dayOfWeek)
                }
            }
        }
    }

    @Composable
    fun OpeningRange(
        openTime: ZonedDateTime,
        closeTime: ZonedDateTime,
        dayOfWeek: DayOfWeek
    ) {
        // Hour and minute are passed as four separate format arguments. For example, 9:05 to 22:30
        // supplies 9, 5, 22 and 30. Each time is read in its own zone, with no conversion.
        Text(
            text = stringResource(
                R.string.restaurant_hours,
                openTime.hour, openTime.minute,
                closeTime.hour, closeTime.minute
            ),
            style = todayTextStyle(dayOfWeek)
        )
    }

    @Composable
    fun ClosedDay(dayOfWeek: DayOfWeek) {
        Text(
            text = stringResource(R.string.closed),
            style = todayTextStyle(dayOfWeek)
        )
    }

    @JvmStatic
    @Composable
    fun DayHoursRow(dayOfWeek: DayOfWeek, hour: DayBusinessHour?) {
        // SpaceBetween pushes the day name to the start of the row and the hours to the end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            DayNameHeader(dayOfWeek)

            HorizontalSpacer(R.dimen.normal)

            // A day without business hours is shown as closed
            hour?.let { DayBusinessHours(it) } ?: ClosedDay(dayOfWeek)
        }
    }

    /**
     * Does nothing for null. A RuntimeException from close is rethrown, any other Exception such
     * as IOException is swallowed, and Errors propagate.
     */
    fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: RuntimeException) {
                throw e
            } catch (e: Exception) {
            }
            return
        }
    }

    /**
     * An IntArray is widened element by element into a new array, so [1, -2] gives [1L, -2L]. A
     * LongArray is returned as the same instance. Null or any other type yields null.
     */
    fun toLongArray(serializable: Serializable?): LongArray? {
        if (serializable is IntArray) {
            val result = LongArray(serializable.size)
            for (index in serializable.indices) {
                result[index] = serializable[index].toLong()
            }
            return result
        }
        if (serializable is LongArray) {
            return serializable
        }
        return null
    }

    /** Emphasised style for today's day of week, regular style otherwise. */
    @Composable
    fun todayTextStyle(dayOfWeek: DayOfWeek): androidx.compose.ui.text.TextStyle {
        // The current day is read in the system default time zone on every call, so the highlight
        // follows the clock at recomposition.
        val today = ZonedDateTime.now().dayOfWeek
        return if (dayOfWeek == today) {
            MaterialTheme.typography.subtitle2
        } else {
            MaterialTheme.typography.body2
        }
    }

    /**
     * Only the first prefix.size bytes are compared. For example, [1, 2, 3] with prefix [1, 2]
     * gives true. A null prefix or one longer than bytes gives false, and an empty prefix gives
     * true.
     */
    fun startsWith(bytes: ByteArray, prefix: ByteArray?): Boolean {
        if (prefix != null && bytes.size >= prefix.size) {
            for (index in prefix.indices) {
                if (bytes[index] != prefix[index]) {
                    return false
                }
            }
            return true
        }
        return false
    }
}
