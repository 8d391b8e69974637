/*
 * Decides whether a password-expiration prompt should be shown, and emits a
 * PasswordExpirationResult to the flow collector passed as the receiver. The pop-in day list is
 * loaded on the background dispatcher and resolved against the expiration date. If nothing
 * resolves, the preferences DataStore is edited with ClearPopInDayBlock and false is emitted.
 * Otherwise the stored value is resolved against the same list, and the two results are compared.
 */
package app.compose.screens

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import fr.rallelix.mcdplus.domain.security.password.PasswordExpirationPopInDay
import fr.rallelix.mcdplus.domain.security.password.PasswordExpirationResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import password.ClearPopInDayBlock
import password.PasswordExpirationUseCase
import password.PopInDayPreferences
import password.PopInDayResolver
import password.background
import timber.log.Timber

class SuspendAction(
    caseIndex: Int,
    arg1: Any?,
    arg2: Any?,
    arg3: Any?,
    arg4: Any?,
    arg5: Any?,
) : suspend (Any?) -> Any? {

    private val caseIndex = caseIndex
    private val arg1 = arg1
    private val arg2 = arg2
    private val arg3 = arg3
    private val arg4 = arg4
    private val arg5 = arg5

    private suspend fun checkPasswordExpiration(receiver: Any?): Any {
      // arg5 must be the use case and the receiver a FlowCollector, or these casts throw.
      val useCase = arg5 as PasswordExpirationUseCase
      val collector = receiver as FlowCollector<Any?>
      val popInDays = flow { emit(useCase.popInDaysSource.popInDays()) }
        .flowOn(useCase.popInDaysSource.dispatchers.background())
        .first() as List<*>
      val expiration = useCase.getExpirationDate()
      val popInDay = PopInDayResolver.resolve(popInDays, expiration)
      val preferences = useCase.store as PopInDayPreferences
      if (popInDay == null) {
        Timber.d("Not found")
        val dataStore = preferences.preferencesStore
        dataStore.edit(ClearPopInDayBlock(preferences, null))
        collector.emit(PasswordExpirationResult(expiration, false))
        return Unit
      }
      // Only building the mapped flow is guarded; a failure is logged and replaced by a flow of
      // null, which counts as nothing saved.
      val savedFlow = runCatching {
        val dataStore: DataStore<Preferences> = preferences.preferencesStore
        dataStore.data.map { it[preferences.daysKey] }
      }
      savedFlow.exceptionOrNull()?.let { Timber.e(it) }
      val saved = (savedFlow.getOrDefault(flowOf(null)) as Flow<*>).first() as Long?
      val savedDay: PasswordExpirationPopInDay? = if (saved != null) {
        PopInDayResolver.resolve(popInDays, saved)
      } else {
        null
      }
      Timber.d("found : " + popInDay + " - saved : " + savedDay)
      // If the saved value and the expiration resolve to the same pop-in day, the result is false;
      // a different day, or nothing saved, gives true.
      val shouldShow = if (savedDay != null) popInDay != savedDay else true
      collector.emit(PasswordExpirationResult(expiration, shouldShow))
      return Unit
    }

    /**
     * Every caseIndex value runs the same check.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (caseIndex) {
      else -> checkPasswordExpiration(receiver)
    }
  }
