/*
 * Runs one of five suspend actions picked by kind, each as a resumable state machine: 0 updates a
 * phone number through the view model's update use case, 1 runs a block inside a transaction, 2
 * and 4 put a value into a state holder and then collect from it, and 3 shows a tooltip-backed
 * blocker and dismisses it afterwards. The types of receiver, label and block depend on kind.
 * invoke goes through create to a fresh copy and starts it, and caseId records which suspension
 * point a resume continues from.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package app.chat.viewmodel

import androidx.compose.foundation.MutatePriority
import androidx.room.TransactionKind
import collectors.CollectorSuspendLambda
import coroutines.Timeouts
import androidx.compose.material3.TooltipState as InputBlocker
import app.coroutines4.MultiStateSuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import coroutines.jvm.internal.SuspendLambda
import lambdas.ShowLambda
import results.ResponseResult
import androidx.compose.runtime.MutableState
import snapshots.SnapshotBlock
import snapshots.SnapshotCollectors
import app.view.StateHolder
import transactions.TransactionRunner
import user.AuthenticatedUser
import valueflows.ValueBlock
import valueflows.ValueCollectors
import app.coroutine.tasks.HomeSuspendWorker

class ActionSuspendLambda(
  val receiver: Any?,
  val label: Any?,
  val block: Any?,
  continuation: Continuation<Any?>?,
  val kind: Int,
) : SuspendLambda(1, continuation), Function1<Any?, Any?> {
  /**
   * Starts at 0 and is set to the next resume point just before each suspending call, so the
   * resumed invokeSuspend reads that call's result instead of starting over; any unexpected value
   * on resume raises IllegalStateException.
   */
  var caseId: Int = 0

  /**
   * Builds the transaction variant, which is always kind 1.
   */
  constructor(
    runner: TransactionRunner?,
    transactionKind: TransactionKind?,
    function: Function2<*, *, *>?,
    continuation: Continuation<Any?>?,
  ) : this(runner, transactionKind, function, continuation, 1)

  /**
   * Copies the captured values into a new instance bound to completion, with caseId back at 0;
   * each cast fails fast if a value has the wrong type for its kind, and every kind above 3 is
   * handled as 4.
   */
  override fun create(completion: Continuation<*>): Continuation<Unit> {
    val continuation = completion as Continuation<Any?>
    return when (kind) {
      0 -> ActionSuspendLambda(receiver as ChatViewModel?, label as String?, block as AuthenticatedUser?, continuation, 0)
      1 -> ActionSuspendLambda(receiver as TransactionRunner?, label as TransactionKind?, block as Function2<*, *, *>?, continuation)
      2 -> ActionSuspendLambda(receiver as StateHolder?, label, block as Function4<*, *, *, *, *>?, continuation, 2)
      3 -> ActionSuspendLambda(receiver as InputBlocker?, label as ShowLambda?, block as MutatePriority?, continuation, 3)
      else -> ActionSuspendLambda(receiver as StateHolder?, label, block as Function4<*, *, *, *, *>?, continuation, 4)
    }
  }

  /**
   * The single argument is the completion itself, and the copy runs instead of this instance, so
   * every invocation starts from caseId 0.
   */
  override fun invoke(p1: Any?): Any? =
    (create(p1 as Continuation<*>) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))

  override fun invokeSuspend(result: Result<Any?>): Any? {
    when (kind) {
      0 -> {
        val value: Any?
        when (caseId) {
          0 -> {
            // A failure delivered at start is rethrown before the action does anything.
            result.getOrThrow()
            val updatePhoneUseCase = (receiver as ChatViewModel).updatePhoneUseCase
            val argument = label as String?
            val customerRef = (block as AuthenticatedUser).customerRef
            // Set before execute so that, if execute suspends, the resume lands in case 1 with
            // execute's result.
            caseId = 1
            value = updatePhoneUseCase.execute(argument, customerRef, this)
            if (value === COROUTINE_SUSPENDED) {
              return COROUTINE_SUSPENDED
            }
          }
          1 -> value = result.getOrThrow()
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        (value as ResponseResult).unwrap()
        // The unwrapped value is dropped, and the action completes with Unit.
        return Unit
      }
      1 -> {
        val value: Any?
        when (caseId) {
          0 -> {
            result.getOrThrow()
            val runner = receiver as TransactionRunner
            val transactionKind = label as TransactionKind?
            caseId = 1
            // No suspension check is needed here: whatever withTransaction returns, including
            // COROUTINE_SUSPENDED, is returned unchanged, and on resume case 1 returns the
            // transaction's result.
            value = runner.withTransaction(transactionKind, block as Function2<*, *, *>?, this)
          }
          1 -> value = result.getOrThrow()
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return value
      }
      2 -> {
        val holder = receiver as StateHolder
        when (caseId) {
          0 -> {
            result.getOrThrow()
            (holder.state as MutableState).setValue(label)
            val snapshotBlock = SnapshotBlock(holder, 4)
            val collector = CollectorSuspendLambda(block as Function4<*, *, *, *, *>?, holder, null, 22)
            caseId = 1
            // The action completes with Unit only after collectSnapshots returns, either directly
            // or through the case 1 resume.
            if (SnapshotCollectors.collectSnapshots(snapshotBlock, collector, this) === COROUTINE_SUSPENDED) {
              return COROUTINE_SUSPENDED
            }
          }
          1 -> result.getOrThrow()
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
      3 -> {
        val priority = block as MutatePriority?
        val showLambda = label as ShowLambda
        val blocker = receiver as InputBlocker
        // runs the block directly when persistent, otherwise with a 1500 ms timeout;
        // the blocker is released afterwards unless user input stays prevented
        if (caseId != 0) {
          // Only cases 1 (persistent) and 2 (timed) suspend, so any other nonzero value is an
          // invalid resume.
          if (caseId != 1 && caseId != 2) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          try {
            // A failure delivered on resume is rethrown after the same conditional dismissal that
            // the normal path makes.
            result.getOrThrow()
          } catch (e: Throwable) {
            if (priority != MutatePriority.PreventUserInput) {
              blocker.dismiss()
            }
            throw e
          }
        } else {
          result.getOrThrow()
          try {
            if (blocker.isPersistent) {
              caseId = 1
              if (showLambda.invoke(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
              }
            } else {
              val timedShow = MultiStateSuspendLambda(showLambda, null, 0)
              caseId = 2
              if (Timeouts.withTimeout(1500L, timedShow, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
              }
            }
          } catch (e: Throwable) {
            if (priority != MutatePriority.PreventUserInput) {
              blocker.dismiss()
            }
            throw e
          }
        }
        // Reached on both the direct and the resumed path once the show has finished without
        // failure.
        if (priority != MutatePriority.PreventUserInput) {
          blocker.dismiss()
        }
        return Unit
      }
      else -> {
        val holder = receiver as StateHolder
        when (caseId) {
          0 -> {
            result.getOrThrow()
            // Follows the same flow as kind 2, but the value goes in through updateValue and is
            // collected with ValueCollectors.
            holder.updateValue(label)
            val valueBlock = ValueBlock(holder, 4)
            val worker = HomeSuspendWorker(block as Function4<*, *, *, *, *>?, holder, null, 16)
            caseId = 1
            if (ValueCollectors.collectValues(valueBlock, worker, this) === COROUTINE_SUSPENDED) {
              return COROUTINE_SUSPENDED
            }
          }
          1 -> result.getOrThrow()
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
    }
  }
}
