/*
 * Builds the checkout Compose screens for phone number entry, supplementary payment and account
 * securing, and checks camera characteristics for a flash unit. The screens hold no state of their
 * own: state arrives as a value or a supplier lambda, and user actions leave through callbacks, so
 * the caller owns navigation and validation. PhoneNumberScreen wraps PhoneNumberContent in a
 * Scaffold with a back-button bar and a snackbar fed by an event stream, and ContinueButton reads
 * the same PhoneNumberState. isFlashAvailable reads one camera key and turns a read failure or a
 * missing key into false, logging which case occurred.
 */
package app.ui2

import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import buttons.PrimaryButton
import camera.CameraCharacteristicsWrapper
import cameraimpl.CharacteristicsImpl
import com.md.mcdonalds.gomcdo.R
import app.ui3.VerticalSpacer
import components.localizedString
import designsystem.LocalAppSpacing
import designsystem.LocalAppTypography
import java.nio.BufferUnderflowException
import notice.NoticeText
import app.di3.PaymentInstrumentSection
import app.register2.PhoneNumberContent
import phonenumber.PhoneNumberState
import quirk.DeviceQuirks
import screenevents.EventStream
import snackbar.EventSnackbarHost
import supplementarypayment.SupplementaryPaymentState
import toolbar.AppBar

@Composable
fun PhoneNumberScreen(
    events: EventStream,
    getState: () -> PhoneNumberState,
    onPhoneInputChange: (String) -> Unit,
    onValidate: () -> Unit,
    navigateBack: () -> Unit
) {
    // Applying systemBarsPadding and then imePadding keeps the bar and content clear of the system
    // bars and lifts the content above the soft keyboard while the number is typed.
    Scaffold(
        modifier = Modifier.systemBarsPadding().imePadding(),
        topBar = {
            AppBar(
                leftButtonOnClick = navigateBack,
            )
        },
        snackbarHost = {
            EventSnackbarHost(events)
        },
        content = { innerPadding ->
            Box(modifier = Modifier.padding(innerPadding)) {
                // The state is handed over as a supplier rather than a value, so
                // PhoneNumberContent gets the current PhoneNumberState each time it calls
                // getState, not a copy taken here.
                PhoneNumberContent(
                    onInputChange = onPhoneInputChange,
                    stateSupplier = getState,
                    onContinue = onValidate
                )
            }
        }
    )
}

@Composable
fun SupplementaryPaymentScreen(
    supplementaryPaymentState: SupplementaryPaymentState,
    modifier: Modifier = Modifier,
    onValidate: () -> Unit,
    onModifyPaymentInstrument: () -> Unit
) {
    // Read once so that the instrument section and the enabled check on the validate button both
    // use the same instrument.
    val paymentInstrument = supplementaryPaymentState.paymentInstrument
    // The column scrolls so that the title, amount, instrument section, notice and button stay
    // reachable on short screens or with large fonts.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = appSpacing().screenEdge, vertical = appSpacing().medium)
    ) {
            Text(
                text = localizedString(R.string.ancv_supplementary_payment_title),
                style = appTypography().title
            )
            VerticalSpacer(appSpacing().extraLarge)
            SupplementaryAmount(
                paymentCardAmount = supplementaryPaymentState.paymentCard.amount
            )
            VerticalSpacer(appSpacing().large)
            // onTakePicture is null, so no picture action is passed to this section; only
            // modifying the instrument is wired up.
            PaymentInstrumentSection(
                paymentInstrument = paymentInstrument,
                onModifyPaymentInstrument = { onModifyPaymentInstrument() },
                onTakePicture = null
            )
            VerticalSpacer(appSpacing().small)
            NoticeText(
                text = localizedString(R.string.ancv_supplementary_payment_notice),
                highlighted = false,
                textColor = appColors().content.secondary,
            )
        VerticalSpacer(appSpacing().extraLarge)
        // The button stays disabled until selectedInstrument returns a non-null value, so
        // onValidate cannot fire without a chosen instrument.
        PrimaryButton(
            text = localizedString(R.string.ancv_supplementary_payment_validate),
            enabled = paymentInstrument.selectedInstrument() != null,
            onClick = onValidate
        )
    }
}

@Composable
fun AccountSecuringScreen() {
    Column {
        Text(
            text = localizedString(R.string.account_securing),
            style = LocalAppTypography.current.headline
        )
        VerticalSpacer(LocalAppSpacing.current.medium)
        Text(
            text = localizedString(R.string.register_checking_phonenumber_description),
            style = LocalAppTypography.current.body
        )
    }
}

@Composable
fun ContinueButton(state: PhoneNumberState, onContinue: () -> Unit) {
    // enabled and actionWheel come from separate flags, so a valid state that is still loading
    // shows the wheel on a button that can still be clicked.
    PrimaryButton(
        modifier = Modifier.fillMaxWidth(),
        text = localizedString(R.string.all_continue),
        enabled = state.isValid,
        actionWheel = state.isLoading,
        onClick = onContinue
    )
}

/**
 * Determine if [cameraCharacteristics] indicates that the device encoded by it
 * contains flash.
 *
 * The `KEY_FLASH_INFO_AVAILABLE` field is checked to determine if the device
 * has flash or not.
 */
fun isFlashAvailable(cameraCharacteristics: CameraCharacteristicsWrapper): Boolean {
    // The value stays nullable so that a lookup returning no value can be told apart from the
    // exception path, which assigns false directly.
    var flashAvailable: Boolean?
    try {
        // The cast requires the wrapper's impl to be a CharacteristicsImpl; only
        // BufferUnderflowException is caught below.
        flashAvailable = (cameraCharacteristics.impl as CharacteristicsImpl)
            .get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
    } catch (e: BufferUnderflowException) {
        // Some devices throw a BufferUnderflowException here; flash is then treated as not available.
        if (DeviceQuirks.quirks.get(FlashAvailabilityBufferUnderflowQuirk::class.java) != null) {
            // The quirk lookup only picks the log level. A known device gets a debug message, and
            // any other device gets an error with the exception attached; either way flash ends up
            // unavailable.
            Logging.logDebug(
                "FlashAvailability",
                ("Device is known to throw an exception while checking flash availability. " +
                    "Flash is not available. [Manufacturer: %s, Model: %s, API Level: %d].").format(
                    Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT
                )
            )
        } else {
            // The device is not known to throw this exception, so the error is logged with it.
            Logging.logError(
                "FlashAvailability",
                ("Exception thrown while checking for flash availability on device not " +
                    "known to throw exceptions during this check. Please file an issue at " +
                    "https://issuetracker.google.com/issues/new?component=618491&template=1257717" +
                    " with this error message [Manufacturer: %s, Model: %s, API Level: %d]." +
                    "\nFlash is not available.").format(
                    Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT
                ),
                e
            )
        }
        // Because false is assigned here, the warning below fires only when the read succeeded but
        // returned null.
        flashAvailable = false
    }

    if (flashAvailable == null) {
        Logging.logWarning(
            "FlashAvailability",
            "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available."
        )
    }

    // The result is true only when the key was read and held true; an exception and a missing key
    // both give false.
    return flashAvailable ?: false
}
