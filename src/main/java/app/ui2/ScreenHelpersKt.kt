/*
 * Collects unrelated helpers: bit-packing two floats into a Long, a user-information screen, and a
 * Room builder factory. The screen registers its event handling through EventsContent, lays out
 * details and a validate button in a Scaffold, then calls renderEvents with the same events. The
 * database helper checks the name before handing off to RoomDatabase.Builder.
 */
@file:JvmName("ScreenHelpersKt")

package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.room.RoomDatabase
import app.payment.options.ScreenEvents
import app.gesture.ui.renderEvents
import app.priberix.StringUtils2

/**
 * Puts f1's raw bits in the upper 32 bits and f2's in the lower 32. The mask matters because
 * toLong sign-extends, so without it f2 = -0.0f (raw 0x80000000) would become 0xFFFFFFFF80000000
 * and overwrite f1's half. With the mask, packFloats(1f, -0f) gives 0x3F80000080000000.
 */
fun packFloats(f1: Float, f2: Float): Long {
    return f1.toRawBits().toLong() shl 32 or (f2.toRawBits().toLong() and 0xffffffffL)
}

/**
 * Each event first calls onDismiss with its result and then onResult, in that order.
 */
@Composable
fun EventsContent(
    events: ScreenEvents,
    onResult: () -> Unit,
    onDismiss: (result: Any?) -> Unit
) {
    RememberEventState(
        events = events,
        onEvent = { result ->
            onDismiss(result)
            onResult()
        }
    )
}

@Composable
fun UserInformationScreen(
    userInformation: UserInformation?,
    events: ScreenEvents,
    eventButtonEnabled: Boolean = true,
    eventButtonContent: @Composable RowScope.() -> Unit,
    onBack: () -> Unit,
    onValidate: () -> Unit,
    userInformationUpdated: () -> Unit,
    onDismissDialog: (result: Any?) -> Unit = {}
) {
    // Event handling is set up before the layout, and a handled event ends in
    // userInformationUpdated after onDismissDialog.
    EventsContent(
        events = events,
        onResult = userInformationUpdated,
        onDismiss = onDismissDialog
    )

    Scaffold(
        modifier = x1.c_2.A(Modifier).then(x1.t1_2.c),
        topBar = {
            CustomTopAppBar(
                onGoBack = { onBack() }
            )
        }
    ) {
        // When userInformation is null, the details are left out and only the button box is drawn.
        if (userInformation != null) {
            VoucherDetailsContent(
                modifier = Modifier.padding(it),
                userInformation = userInformation
            )
        }
        // The box is 112 dp tall (48 + 64), and its 64 dp bottom padding leaves 48 dp of content
        // height for the centered button.
        Box(
            Modifier
                .height(48.dp + 64.dp)
                .padding(bottom = 64.dp)
                .fillMaxWidth()
        ) {
            Button(
                onClick = { onValidate() },
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .align(Alignment.Center),
                enabled = eventButtonEnabled,
                contentPadding = PaddingValues(vertical = 12.dp, horizontal = 16.dp),
                content = eventButtonContent
            )
        }
    }

    renderEvents(events)
}

fun <T : RoomDatabase> buildDatabase(context: Context, klass: Class<T>, name: String?): RoomDatabase.Builder<T> {
    // A null or empty name is rejected first, so the later comparison always sees a real name.
    if (StringUtils2.isNullOrEmpty(name)) {
        throw IllegalArgumentException(
            "Cannot build a database with null or empty name."
                    + " If you are trying to create an in memory database, use Room"
                    + ".inMemoryDatabaseBuilder"
        )
    }

    // The ':memory:' name is refused explicitly and never reaches the builder.
    if (name == ":memory:") {
        throw IllegalArgumentException("Cannot build a database with the special name ':memory:'."
                + " If you are trying to create an in memory database, use Room"
                + ".inMemoryDatabaseBuilder")
    }

    return RoomDatabase.Builder(context, klass, name)
}
