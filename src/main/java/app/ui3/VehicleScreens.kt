/*
 * Renders the saved-vehicles screen with Jetpack Compose, and adds a Cursor column lookup.
 * SavedVehiclesScreen wraps its content in a Scaffold and passes the inner padding to
 * VehiclesContent. VehiclesContent picks what to draw from the UiState subtype: a bare Header for
 * FilterNone, the vehicle list for FilterState and nothing otherwise. The list shows one
 * VehicleCard per vehicle and ends with an AddVehicleButton. Click callbacks go straight down from
 * the screen, so these composables keep no state of their own. getColumnIndexOrThrow is separate
 * from the UI and finds a column by its plain or back-quoted name.
 */
package app.ui3

import android.database.Cursor
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.events3.UiState
import app.ui.components.Header
import app.ui.wrappers.FilterNone
import app.ui.wrappers.FilterState
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.user.models.CustomerVehicleView

/**
 * A full-width clickable row with the add icon and label, then a divider. It is the last item of
 * the vehicle list.
 */
@Composable
fun AddVehicleButton(
    onClick: () -> Unit,
) {
    Column {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
        ) {
            Image(
                painter = painterResource(R.drawable.ic_mcdo_plus),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.large)),
            )

            Text(
                text = stringResource(R.string.add_vehicle),
                modifier = Modifier.padding(vertical = dimensionResource(R.dimen.large)),
            )
        }

        Divider()
    }
}

/**
 * Same row layout as AddVehicleButton, but the icon comes from getVehicleIconRes for the vehicle
 * type and the text is the vehicle's details string.
 */
@Composable
fun VehicleCard(
    vehicleView: CustomerVehicleView,
    onClick: () -> Unit,
) {
    Column {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
        ) {
            Image(
                painter = painterResource(getVehicleIconRes(vehicleView.type)),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.large)),
            )

            Text(
                text = vehicleView.details,
                modifier = Modifier.padding(vertical = dimensionResource(R.dimen.large)),
            )
        }

        Divider()
    }
}

@Composable
fun VehiclesContent(
    state: UiState,
    modifier: Modifier,
    onVehicleClicked: (CustomerVehicleView) -> Unit,
    onAddVehicleClicked: () -> Unit,
) {
    // Any UiState that is neither FilterNone nor FilterState falls to the empty else branch and
    // renders nothing.
    when (state) {
        is FilterNone -> {
            Header()
        }

        is FilterState -> {
            VehicleList(
                data = state,
                modifier = modifier,
                onVehicleClick = onVehicleClicked,
                onAddVehicleClick = onAddVehicleClicked,
            )
        }

        else -> {
        }
    }
}

@Suppress("SameParameterValue")
@Composable
private fun SectionHeader(
    title: String,
) {
    // Padding is on start, top and end only. With no bottom padding, the gap below the title comes
    // from the list's content padding.
    val large = dimensionResource(id = R.dimen.large)
    Text(
        text = title,
        style = MaterialTheme.typography.h6,
        modifier =
            Modifier.padding(
                start = large,
                top = large,
                end = large,
            )
    )
}

@Composable
private fun VehicleList(
    data: FilterState,
    modifier: Modifier,
    onVehicleClick: (CustomerVehicleView) -> Unit,
    onAddVehicleClick: () -> Unit,
) {
    Column(modifier = modifier.fillMaxSize()) {
        SectionHeader(title = stringResource(id = R.string.saved_vehicles))

        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(dimensionResource(R.dimen.large)),
        ) {
            // One card per vehicle, in list order. Each click lambda captures its own vehicle, so
            // onVehicleClick receives the tapped item.
            items(data.vehicles) {
                VehicleCard(
                    vehicleView = it,
                    onClick = { onVehicleClick(it) },
                )
            }
            // The add button is a separate trailing item, so it appears even when the vehicle list
            // is empty.
            item {
                AddVehicleButton(
                    onClick = onAddVehicleClick,
                )
            }
        }
    }
}

@Composable
fun SavedVehiclesScreen(
    state: UiState,
    onBack: () -> Unit,
    onVehicleClicked: (CustomerVehicleView) -> Unit,
    onAddVehicleClicked: () -> Unit,
) {
    // Status-bar and system-bar insets are applied before the screen is filled. The Scaffold's
    // innerPadding keeps the content clear of the top bar.
    Scaffold(
        modifier = Modifier
            .statusBarsPadding()
            .systemBarsPadding()
            .fillMaxSize(),
        topBar = { ScreenHeader(onNavClick = onBack) },
        backgroundColor = MaterialTheme.colors.background,
    ) { innerPadding ->
        VehiclesContent(
            state = state,
            modifier = Modifier.padding(innerPadding),
            onVehicleClicked = onVehicleClicked,
            onAddVehicleClicked = onAddVehicleClicked,
        )
    }
}

/** Returns the index of the given column, also trying the back-quoted name, or throws if it does not exist. */
fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
    // getColumnIndex gives a negative value for a missing name, and that negative value starts the
    // back-quoted retry.
    var columnIndex = c.getColumnIndex(name)
    if (columnIndex < 0) {
        // Example: for name id, a cursor whose column is literally `id`, back quotes included, is
        // found on this second try.
        columnIndex = c.getColumnIndex("`$name`")
        if (columnIndex < 0) {
            columnIndex = -1
        }
    }
    if (columnIndex >= 0) {
        return columnIndex
    }
    // Column names are gathered only for the error message. If reading them throws, the failure is
    // logged at debug level and the message lists "unknown".
    val availableColumns = try {
        c.columnNames.joinToString()
    } catch (e: Exception) {
        Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
        "unknown"
    }
    throw IllegalArgumentException("column '$name' does not exist. Available columns: $availableColumns")
}
