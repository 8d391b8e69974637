// Left out of the build (build/left-out.txt): the first commit's lines that PreviewSlotDispatcher.kt no longer
// holds (141 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// PreviewSlotDispatcher.kt edited while it waits to come in (it is left out too). The commits that changed the file
// give the proof for each: e9e28ddb, b408ed8a, 966aa6e9, 3d35ee08, 4422f0fe, ecc8d3d0, 22a46829, fb687225,
// cea61e95, bbba7b44.
// What was dropped, and the proof: app.ui.components.PreviewSlotDispatcher kinds 1-4, 8-11, 17, 18, 20, 21, 24-28
// and else (previews and slots) are created by no project file and their classes exist nowhere.
package app.ui.components
import alerts.ActionInfoA
import client.ServiceClient
import com.google.android.gms.internal.measurement.a4_2
import config.ConfigDefaults
import coroutines.CoroutineScopeOwner
import coroutines.CoroutineScopeUtils
import coroutines.SupervisorJobHolder
import app.compose.ScreenContentLambda
import environment.ClientMode
import environment.Environments
import events.ActionInfo
import graphics.Color2
import lambdas.ComposableLambda
import launch.ActivityClient
import licenses.ListingResult
import app.auth.login.LoginScreens
import app.richtext.TextComposablesKt
import org.json.JSONObject
import parameters.ParametersHolder
import prompts.CatalogItemB
import qualifier.NamedQualifier
import app.compose.screens.Composer2
import app.compose.screens.ComposerImpl
import app.compose.content.QrScanScreens
import app.compose.content.ScreenContentLambda2
import scope.KoinScope
import screens.BadgeKt
import app.ui3.DeleteAccountKt
import app.ui3.PhoneAndPermissionScreens
import app.ui3.RegisterFavoriteKt
import app.ui3.ResourcesKt
import screens.SamplePreviews
import app.theme.AppTypography
import theme.McDoColors
import app.theme.McDoTypography
class PreviewSlotDispatcher(val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(slotApi: Any?, stateAccessor: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val composer = slotApi as ComposerImpl
                if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                }
            }
            1 -> {
                val phoneInput = slotApi as ActionInfo
                val onClose = stateAccessor as Function0<*>
                // Only an ActionInfoA yields content; every other ActionInfo subtype gets null.
                if (phoneInput is ActionInfoA) {
                    ComposableLambda(ScreenContentLambda(24, onClose), true, 1882550718)
                } else {
                }
            }
            2 -> {
                SamplePreviews.preview(slotApi as Composer2, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            3 -> {
                QrScanScreens.preview(slotApi as Composer2, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            4 -> {
                val json = slotApi as JSONObject
                val key = stateAccessor as String
                // getString throws JSONException when "name" is absent, while the optString fields
                // fall back to an empty string, so only the name is mandatory.
                val name: String = json.getString("name")
                ListingResult(
                    name,
                    json.optString("url"),
                    json.optString("year"),
                    json.optString("spdxId"),
                    json.optString("content"),
                    key
                )
            }
            6 -> CoroutineLauncher.newScope()
            7 -> {
                val qualifier = NamedQualifier("SUPERVISOR_JOB")
                val supervisorJob = scope.get(SupervisorJobHolder::class, null, qualifier) as SupervisorJobHolder
                CoroutineScopeUtils.createScope(services.dispatcher().plus(supervisorJob))
            }
            8 -> {
                LoginScreens.preview(slotApi as Composer2, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            9 -> {
                PhoneAndPermissionScreens.preview(slotApi as Composer2, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            10 -> {
                RegisterFavoriteKt.preview(slotApi as Composer2, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            11 -> {
                val phoneInput = slotApi as ActionInfo
                val onClose = stateAccessor as Function0<*>
                if (phoneInput is CatalogItemB) {
                    ComposableLambda(ScreenContentLambda2(7, onClose), true, -1604060857)
                } else {
                }
            }
            12 -> {
                val composer = slotApi as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    SelectorComposablesKt.selector(composer, 0)
                } else {
                }
            }
            13 -> {
                SelectorComposablesKt.selectorPreview(slotApi as Composer2, ComposeUtils.updateChangedFlags(1))
            }
            14 -> {
                SelectorComposablesKt.selector(slotApi as Composer2, ComposeUtils.updateChangedFlags(1))
            }
            17 -> {
                DeleteAccountKt.preview(slotApi as Composer2, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            18 -> {
                DeleteAccountKt.confirmPreview(slotApi as Composer2, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            19 -> {
                val composer = slotApi as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextKt.text(
                        ResourcesKt.stringResource(composer, R.string.continue_as_guest), null, 0L, 0L, null,
                    )
                } else {
                }
            }
            20 -> {
                val scope = slotApi as KoinScope
                val context = ContextResolver.resolveAndroidContext(scope)
                ServiceClient(context, ConfigDefaults.format, Environments.current, ClientMode.standard)
            }
            21 -> {
                val scope = slotApi as KoinScope
                val params = stateAccessor as ParametersHolder
                // The Activity must be the first injected parameter; a different type or an empty
                // holder makes elementAt fail.
                val activity = params.elementAt(0, Activity::class) as Activity
                val client = scope.get(ServiceClient::class, null, null) as ServiceClient
                ActivityClient(activity, client)
            }
            22 -> {
                val composer = slotApi as ComposerImpl
                if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                }
            }
            23 -> {
                val composer = slotApi as ComposerImpl
                if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                }
            }
            24 -> {
                val composer = slotApi as ComposerImpl
                val changed = stateAccessor as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Cases 24 to 26 render the same notice text. Case 25 sets the fifth argument
                    // to true, and the three cases pass different trailing ints.
                    TextComposablesKt.notice("Preview notice", null, null, null, false, false, 0L, null, composer, 6, 254)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val composer = slotApi as ComposerImpl
                val changed = stateAccessor as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextComposablesKt.notice("Preview notice", null, null, null, true, false, 0L, null, composer, 24582, 238)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val composer = slotApi as ComposerImpl
                val changed = stateAccessor as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextComposablesKt.notice("Preview notice", null, null, null, false, false, 0L, null, composer, 196614, 222)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val composer = slotApi as ComposerImpl
                val changed = stateAccessor as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Style and error colour are read from composition locals so the preview
                    // follows the current theme.
                    val textStyle = (composer.consume(AppTypography.local) as McDoTypography).body
                    val errorColor = (composer.consume(CornerShapes.local) as McDoColors).status.error
                    TextComposablesKt.noticeWithIcon(
                        "Preview notice", textStyle, null, R.drawable.ic_form_invalid, 0L,
                        Color2(errorColor), 0.0f, 0.0f, 0, 0, composer, 6, 980
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                BadgeKt.preview(slotApi as Composer2, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            else -> {
                // Every index not matched above, including negative ones, lands here.
                a4_2.g(slotApi as Composer2, ComposeUtils.updateChangedFlags(1))
                Unit
            }
        }
    }
}
