/*
 * One function object serves many unrelated slots, chosen by caseIndex. Composable cases take a
 * Composer and changed flags, and either render selector content or the continue-as-guest text, or
 * only skip when the composer allows it. Factory cases take a Koin scope or nothing and build
 * LazyServices, a SupervisorJob, AuthStore, a coroutine scope or SecureStorage. Any index without
 * a branch throws.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.components

import auth.AuthStore
import com.md.mcdonalds.gomcdo.R
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import app.register.LazyServices
import app.ui2.ContextResolver
import material.TextKt
import app.compose.screens.ComposeUtils
import androidx.compose.runtime.Composer
import org.koin.core.scope.Scope as KoinScope
import app.message.sheet.SelectorComposablesKt
import secure.storage.SecureStorage
import app.ui3.StringResources
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.named

class PreviewSlotDispatcher(val caseIndex: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored; only the second one selects the case.
    constructor(ignored: Int, caseIndex: Int) : this(caseIndex)

    /**
     * slotApi is a Composer for the composable cases and a Koin Scope for cases 7 and 16;
     * stateAccessor is read only by the composable cases, as the changed flags.
     */
    override fun invoke(slotApi: Any?, stateAccessor: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val composer = slotApi as Composer
                val changed = stateAccessor as Int
                // Cases 0, 22 and 23 emit nothing of their own; they only skip to the group end
                // when shouldExecute returns false.
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> LazyServices()
            6 -> SupervisorJob()
            7 -> {
                val scope = slotApi as KoinScope
                val services = scope.get(LazyServices::class, null, null) as LazyServices
                // The job is resolved under the SUPERVISOR_JOB qualifier, so a definition must be
                // registered under that name or Koin's get throws.
                val qualifier = named("SUPERVISOR_JOB")
                val supervisorJob = scope.get(CompletableJob::class, qualifier, null) as CompletableJob
                // If the registered job is a SupervisorJob like the one case 6 builds, a failing
                // child coroutine does not cancel its siblings or the scope.
                CoroutineScope(services.dispatcher.plus(supervisorJob))
            }
            12 -> {
                val composer = slotApi as Composer
                val changed = stateAccessor as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    SelectorComposablesKt.ContentPadding(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                // Unlike case 12, cases 13 and 14 call the composables directly with
                // updateChangedFlags(1) and perform no skip check.
                SelectorComposablesKt.ModifyButton(slotApi as Composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            14 -> {
                SelectorComposablesKt.ContentPadding(slotApi as Composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            15 -> AuthStore()
            16 -> {
                val scope = slotApi as KoinScope
                // The context, coroutine scope and LazyServices all come from the same Koin scope;
                // a missing definition for any of them makes get throw before SecureStorage is
                // built.
                val context = ContextResolver.resolveAndroidContext(scope)
                val coroutineScope = scope.get(CoroutineScopeOwner::class, null, null) as CoroutineScopeOwner
                val services = scope.get(LazyServices::class, null, null) as LazyServices
                SecureStorage(context, coroutineScope, services)
            }
            19 -> {
                val composer = slotApi as Composer
                val changed = stateAccessor as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The label is the continue_as_guest string resolved in the current
                    // composition.
                    TextKt.text(
                        StringResources.string(composer, R.string.continue_as_guest), null, 0L, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                val composer = slotApi as Composer
                val changed = stateAccessor as Int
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
            // Every other index (no project file creates one) has no branch.
            else -> throw IllegalArgumentException("caseIndex $caseIndex")
        }
    }
}
