/*
 * Maps the current phone number, loading flag and SMS flag to a LoadedState by running the view
 * model's phone rules over the number. invoke copies the three values into a fresh instance bound
 * to the given continuation and runs invokeSuspend at once, and that call never suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package app.chat.viewmodel

import kotlin.coroutines.Continuation
import coroutines.jvm.internal.SuspendLambda

class LoadRulesLambda(viewModel: ChatViewModel, continuation: Continuation<Any?>?): SuspendLambda(4, continuation), Function4<Any?, Any?, Any?, Any?, Any?> {

  val viewModel = viewModel

  var phoneNumber: String? = null

  var isLoading: Boolean = false

  var isSmsActivated: Boolean = false

  override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
      val phoneNumber = o as String?
      val isLoading = (o1 as Boolean?)!!
      val isSmsActivated = (o2 as Boolean?)!!
      val create = LoadRulesLambda(
          viewModel,
          o3 as Continuation<Any?>
      )
      create.phoneNumber = phoneNumber
      create.isLoading = isLoading
      create.isSmsActivated = isSmsActivated
      return create.invokeSuspend(Result.success(Unit))
  }


  override fun invokeSuspend(result: Result<Any?>): Any? {
      val phoneNumber = phoneNumber
      val isLoading = isLoading
      val isSmsActivated = isSmsActivated
      result.getOrThrow()


      // A null number is validated as an empty string, and an empty rule map counts as all passed,
      // which enables the button.
      val rules = viewModel.phoneRules
      // the button is enabled only when every rule passes
      val isPrivacyKitValidated = rules.validate(phoneNumber ?: "").values.all { it }
      return LoadedState(
        isSmsActivated,
        isPrivacyKitValidated,
        rules.validate(phoneNumber ?: ""),
        isLoading,
        phoneNumber
      )
  }
}
