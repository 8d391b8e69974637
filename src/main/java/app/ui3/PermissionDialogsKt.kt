/*
 * Compose dialogs for camera and notification permissions, plus a favourite restaurant card. The
 * dialogs resolve string resources and a drawable, fill defaulted parameters and hand everything
 * to ConfirmationDialog; FavoriteRestaurantCard shows an image, a spacer sized by Spacing.huge and
 * a RestaurantSelector. Each function packs one three-bit slot per parameter into a dirty word,
 * fills defaults only when its body runs, remaps slots for the callee, and stores a restart object
 * in the scope from endRestartGroup.
 */
@file:JvmName("PermissionDialogsKt")

package app.ui3

import app.account.FavoriteRestaurantUiModel
import app.compose.ParamComposeAdapter
import com.md.mcdonalds.gomcdo.R
import components.RestaurantSelector
import app.ui.compose2.SwitchLambda
import featureflags.FeatureFlagKey
import featureflags.FeatureFlagRegistry
import androidx.compose.ui.Modifier
import permissions.CameraPermissionLambda
import runtime.Composer
import app.theme.FontCache
import theme.Spacing
import app.triggers.thunks.ProviderFactoryThunk
import widgets.ConfirmationDialog

fun CameraPermissionDialog(openSettings: Boolean, messageRes: Int, close: () -> Unit, onValidate: () -> Unit, modifier: Modifier?, onRefuse: () -> Unit, showDecline: Boolean, composer: Composer?, changed: Int, defaults: Int) {
    var modifier2 = modifier
    var showDeclineValue = showDecline
    val composer3 = composer as androidx.compose.runtime.Composer
    composer3.startRestartGroup(-1236043149)
    var dirty = if ((changed and 6) == 0) (if (composer3.changed(openSettings)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer3.changed(messageRes)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer3.i(close)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer3.i(onValidate)) 2048 else 1024)
    }
    // Bit 0x10 of defaults marks modifier, the fifth parameter, as omitted; its slot is then set
    // to 0x6000 without asking the composer, as showDecline's is to 0x180000 under bit 0x40.
    val modifierDefault = defaults and 0x10
    if (modifierDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer3.g(modifier)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer3.i(onRefuse)) 131072 else 65536)
    }
    val showDeclineDefault = defaults and 0x40
    if (showDeclineDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer3.changed(showDeclineValue)) 1048576 else 524288)
    }

    // 0x92493 keeps bit 0 and the lower bit of seven slots; a defaulted slot 0x6000 contributes
    // 0x2000, the same as the marker 8192, so an omitted parameter alone never makes this test
    // true.
    if (composer3.P(dirty and 1, (dirty and 0x92493) != 599186)) {
        if (modifierDefault != 0) {
            modifier2 = Modifier
        }
        if (showDeclineDefault != 0) {
            showDeclineValue = true
        }

        val string = string(composer3, R.string.ask_for_activate_camera)
        val string2 = string(composer3, messageRes)
        // openSettings only picks the button label: true gives open_settings, false gives
        // enable_camera.
        val string3 = string(composer3, if (openSettings) R.string.open_settings else R.string.enable_camera)
        val shl9 = dirty shl 9
        val shl6 = dirty shl 6

        // modifier stays at bits 13-15, close and onValidate move up 9 to 16-21, onRefuse and
        // showDecline up 6 to 22-27; openSettings and messageRes have no slot because they became
        // strings.
        ConfirmationDialog(
            string,
            string2,
            string3,
            R.drawable.camera,
            modifier2,
            close,
            onValidate,
            onRefuse,
            showDeclineValue,
            composer3,
            (dirty and 0xe000) or (shl9 and 0x70000) or (shl9 and 0x380000) or (shl6 and 0x1c00000) or (shl6 and 0xe000000))
    } else {
        composer3.skipToGroupEnd()
    }
    val scope = composer3.endRestartGroup()
    if (scope != null) {
        // The restart object gets modifier2 and showDeclineValue, which may already hold the
        // defaults, together with the original defaults mask.
        scope.d = CameraPermissionLambda(openSettings, messageRes, close, onValidate, modifier2, onRefuse, showDeclineValue, changed, defaults)
    }
}

fun FavoriteRestaurantCard(restaurant: FavoriteRestaurantUiModel, onRestaurantSelection: () -> Unit, composer: Composer?, changed: Int) {
    val composer3 = composer as androidx.compose.runtime.Composer
    composer3.startRestartGroup(192642927)
    val dirty1 = (if (composer3.g(restaurant)) 4 else 2) or changed or (if (composer3.i(onRestaurantSelection)) 32 else 16)
    // 0x13 keeps bit 0 and both slots' lower bits; 18 means restaurant at 2 and
    // onRestaurantSelection at 16 with bit 0 clear.
    if (composer3.P(dirty1 and 1, (dirty1 and 0x13) != 18)) {
        androidx.compose.foundation.s.c(
            DrawableResources.painter(R.drawable.ic_restaurant, composer3, 0),
            "Favorite Restaurant Image",
            x1.t1_2.c(Modifier, 1.0f),
            null,
            null,
            0.0f,
            null,
            composer3,
            440,
            120)
        DimenResources.spacer((composer3.consume(FontCache.cache) as Spacing).huge, composer3, 0)
        // onRestaurantSelection's slot moves from bits 4-6 to 10-12, the fourth argument's
        // position.
        RestaurantSelector(null, restaurant.name, restaurant.address, onRestaurantSelection, composer3, (dirty1 shl 6) and 0x1c00)
    } else {
        composer3.skipToGroupEnd()
    }

    val scope = composer3.endRestartGroup()
    if (scope != null) {
        scope.d = SwitchLambda(restaurant, onRestaurantSelection, changed, 14)
    }
}

fun NotificationPermissionDialog(close: () -> Unit, onValidate: () -> Unit, modifier: Modifier?, onRefuse: (() -> Unit)?, showDecline: Boolean, composer: Composer?, changed: Int, defaults: Int) {
    var modifier2 = modifier
    var onRefuse2 = onRefuse
    var z = showDecline
    val composer3 = composer as androidx.compose.runtime.Composer
    composer3.startRestartGroup(-1014127397)

    var dirty = if ((changed and 6) == 0) (if (composer3.i(close)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer3.i(onValidate)) 32 else 16)
    }
    // Defaults bits 4, 8 and 0x10 mark modifier, onRefuse and showDecline, whose slots begin at
    // 0x180, 0xc00 and 0x6000.
    val modifierDefault = defaults and 4
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer3.g(modifier)) 256 else 128)
    }
    val onRefuseDefault = defaults and 8
    if (onRefuseDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer3.i(onRefuse)) 2048 else 1024)
    }
    val showDeclineDefault = defaults and 0x10
    if (showDeclineDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer3.changed(z)) 16384 else 8192)
    }

    if (composer3.P(dirty and 1, (dirty and 0x2493) != 9362)) {
        if (modifierDefault != 0) {
            modifier2 = Modifier
        }

        if (onRefuseDefault != 0) {
            // A defaulted onRefuse is a ProviderFactoryThunk stored once, so later passes hand
            // ConfirmationDialog the same instance.
            var defaultOnRefuse = composer3.rememberedValue()
            if (defaultOnRefuse === Composer.Empty) {
                defaultOnRefuse = ProviderFactoryThunk(20)
                composer3.updateRememberedValue(defaultOnRefuse)
            }
            onRefuse2 = defaultOnRefuse as () -> Unit
        }

        if (showDeclineDefault != 0) {
            z = true
        }

        val string = string(composer3, R.string.activate_notifications)
        // The message follows the COMMUNICATIONS_MANAGEMENT flag, read on every pass through the
        // body; title and button share activate_notifications.
        val string2 = string(composer3, if (FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.COMMUNICATIONS_MANAGEMENT)) R.string.notifications_usage_description else R.string.notifications_usage_description_old)
        val string3 = string(composer3, R.string.activate_notifications)
        val shl15 = dirty shl 15
        val shl12 = dirty shl 12

        // modifier moves up 6 to bits 13-15, close and onValidate up 15 to 16-21, onRefuse and
        // showDecline up 12 to 22-27.
        ConfirmationDialog(
            string,
            string2,
            string3,
            R.drawable.illustration_notifications,
            modifier2,
            close,
            onValidate,
            onRefuse2,
            z,
            composer3,
            ((dirty shl 6) and 0xe000) or (shl15 and 0x70000) or (shl15 and 0x380000) or (shl12 and 0x1c00000) or (shl12 and 0xe000000))
    } else {
        composer3.skipToGroupEnd()
    }
    val scope = composer3.endRestartGroup()
    if (scope != null) {
        scope.d = ParamComposeAdapter(close, onValidate, modifier2, onRefuse2, z, changed, defaults)
    }
}
