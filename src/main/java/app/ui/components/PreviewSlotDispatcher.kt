package app.ui.components

import alerts.ActionInfoA
import android.app.Activity
import auth.AuthStore
import client.ServiceClient
import com.google.android.gms.internal.measurement.a4_2
import com.md.mcdonalds.gomcdo.R
import config.ConfigDefaults
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import coroutines.CoroutineScopeUtils
import coroutines.SupervisorJobHolder
import app.compose.ScreenContentLambda
import app.register.LazyServices
import environment.ClientMode
import environment.Environments
import events.ActionInfo
import app.ui2.ContextResolver
import graphics.Color2
import androidx.compose.runtime.internal.ComposableLambda
import launch.ActivityClient
import licenses.ListingResult
import app.auth.login.LoginScreens
import material.TextKt
import app.richtext.TextComposablesKt
import org.json.JSONObject
import org.koin.core.parameter.ParametersHolder
import prompts.CatalogItemB
import qualifier.NamedQualifier
import app.compose.screens.ComposeUtils
import androidx.compose.runtime.Composer
import app.compose.content.QrScanScreens
import app.compose.content.ScreenContentLambda2
import org.koin.core.scope.Scope as KoinScope
import screens.BadgeKt
import app.ui3.DeleteAccountKt
import app.ui3.PhoneAndPermissionScreens
import app.ui3.RegisterFavoriteKt
import screens.SamplePreviews
import app.message.sheet.SelectorComposablesKt
import secure.storage.SecureStorage
import app.theme.AppTypography
import app.theme.CornerShapes
import app.theme.McDoColors
import app.theme.McDoTypography

import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui3.StringResources
/**
 * One function object serves many unrelated slots. caseIndex picks the branch, and each branch
 * casts both arguments to its own types, so passing the wrong pair for an index throws
 * ClassCastException.
 */
class PreviewSlotDispatcher(val caseIndex: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored; only the second one selects the case.
    constructor(ignored: Int, caseIndex: Int) : this(caseIndex)

    override fun invoke(slotApi: Any?, stateAccessor: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val composer = slotApi as Composer
                val changed = stateAccessor as Int
                // The second argument is false only when the low two bits of changed equal 2, e.g.
                // changed = 6 gives 6 and 3 = 2; a refused group must still skipToGroupEnd to keep
                // the slot table aligned.
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val phoneInput = slotApi as ActionInfo
                val onClose = stateAccessor as Function0<*>
                // Only an ActionInfoA yields content; every other ActionInfo subtype gets null.
                if (phoneInput is ActionInfoA) {
                    composableLambdaInstance(1882550718, true, ScreenContentLambda(24, onClose))
                } else {
                    null
                }
            }
            2 -> {
                SamplePreviews.preview(slotApi as Composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            3 -> {
                QrScanScreens.preview(slotApi as Composer, ComposeUtils.updateChangedFlags(1))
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
            5 -> LazyServices()
            6 -> CoroutineLauncher.newScope()
            7 -> {
                val scope = slotApi as KoinScope
                // LazyServices and the SUPERVISOR_JOB-qualified holder must already be resolvable
                // from this scope, or creation fails here.
                val services = scope.get(LazyServices::class, null, null) as LazyServices
                // This string must match the qualifier the supervisor job is declared under;
                // another name resolves a different definition or none.
                val qualifier = NamedQualifier("SUPERVISOR_JOB")
                val supervisorJob = scope.get(SupervisorJobHolder::class, null, qualifier) as SupervisorJobHolder
                // The resulting scope runs on the services dispatcher and parents its coroutines
                // to the shared supervisor job.
                CoroutineScopeUtils.createScope(services.dispatcher().plus(supervisorJob))
            }
            8 -> {
                LoginScreens.preview(slotApi as Composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            9 -> {
                PhoneAndPermissionScreens.preview(slotApi as Composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            10 -> {
                RegisterFavoriteKt.preview(slotApi as Composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            11 -> {
                val phoneInput = slotApi as ActionInfo
                val onClose = stateAccessor as Function0<*>
                if (phoneInput is CatalogItemB) {
                    composableLambdaInstance(-1604060857, true, ScreenContentLambda2(7, onClose))
                } else {
                    null
                }
            }
            12 -> {
                val composer = slotApi as Composer
                val changed = stateAccessor as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    SelectorComposablesKt.selector(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                SelectorComposablesKt.selectorPreview(slotApi as Composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            14 -> {
                SelectorComposablesKt.selector(slotApi as Composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            15 -> AuthStore()
            16 -> {
                val scope = slotApi as KoinScope
                // The storage receives the Android context, the scope-owned coroutine scope and
                // the services, all resolved from the same Koin scope.
                val context = ContextResolver.resolveAndroidContext(scope)
                val coroutineScope = scope.get(CoroutineScopeOwner::class, null, null) as CoroutineScopeOwner
                val services = scope.get(LazyServices::class, null, null) as LazyServices
                SecureStorage(context, coroutineScope, services)
            }
            17 -> {
                DeleteAccountKt.preview(slotApi as Composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            18 -> {
                DeleteAccountKt.confirmPreview(slotApi as Composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            19 -> {
                val composer = slotApi as Composer
                val changed = stateAccessor as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Only the text is supplied; every other argument is left at its default.
                    TextKt.text(
                        StringResources.string(composer, R.string.continue_as_guest), null, 0L, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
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
                val composer = slotApi as Composer
                val changed = stateAccessor as Int
                // Cases 22 and 23 emit nothing; they only honour the skip check.
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                val composer = slotApi as Composer
                val changed = stateAccessor as Int
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                val composer = slotApi as Composer
                val changed = stateAccessor as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Cases 24 to 26 render the same notice text. Case 25 sets the fifth argument
                    // to true, and the three cases pass different trailing ints.
                    TextComposablesKt.notice("Preview notice", null, null, null, false, false, 0L, null, composer, 6, 254)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val composer = slotApi as Composer
                val changed = stateAccessor as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    TextComposablesKt.notice("Preview notice", null, null, null, true, false, 0L, null, composer, 24582, 238)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val composer = slotApi as Composer
                val changed = stateAccessor as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    TextComposablesKt.notice("Preview notice", null, null, null, false, false, 0L, null, composer, 196614, 222)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val composer = slotApi as Composer
                val changed = stateAccessor as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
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
                BadgeKt.preview(slotApi as Composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            else -> {
                // Every index not matched above, including negative ones, lands here.
                a4_2.g(slotApi as Composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
        }
    }
}
