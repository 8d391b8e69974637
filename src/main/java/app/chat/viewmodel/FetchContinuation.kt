/*
 * A resumable frame for ChatViewModel.submitDraft: on each resume it stores the delivered result,
 * sets the top bit of resumeState and re-enters submitDraft with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.chat.viewmodel

import coroutines.jvm.internal.ContinuationImpl

class FetchContinuation(
  val viewModel: ChatViewModel,
  continuation: ContinuationImpl?,
) : ContinuationImpl(continuation) {
  var result: Result<Any?> = Result.success(null)

  var resumeState: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    this.resumeState = this.resumeState or Int.MIN_VALUE
    return ChatViewModel.submitDraft(viewModel, this)
  }
}
