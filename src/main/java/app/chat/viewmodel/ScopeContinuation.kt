/*
 * A resumable frame for ChatViewModel.sendMessage: on each resume it stores the result, sets the
 * top bit of resumeState and re-enters sendMessage, keeping step and phone between resumptions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.chat.viewmodel

import coroutines.jvm.internal.ContinuationImpl

class ScopeContinuation(
  val viewModel: ChatViewModel,
  continuation: ContinuationImpl?,
) : ContinuationImpl(continuation) {
  var result: Result<Any?> = Result.success(null)

  var resumeState: Int = 0

  var step: Int = 0

  var phone: String? = null

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    this.resumeState = this.resumeState or Int.MIN_VALUE
    return ChatViewModel.sendMessage(viewModel, this)
  }
}
