/*
 * Handles two list-loading steps, chosen by type. With 0, an AuthenticatedUser's id feeds a
 * SuspendAction on the AnimationListRepository, on the repository's background dispatcher. With
 * any other type, the list is taken from a Result2 and handed to a HomeSuspendWorker inside a
 * FlowOperator.
 */
package animation.booking

import app.compose.screens.SuspendAction
import data.AnimationListRepository
import flow.FlowBuilder
import flow.FlowUtils
import app.coroutine.FlowOperator
import app.di4.Result2
import user.AuthenticatedUser
import app.coroutine.tasks.HomeSuspendWorker

class ListLoadingLambda(
    val useCase: BookingListUseCase,
    val type: Int
) : suspend (Any?) -> Any? {

    override suspend fun invoke(value: Any?): Any? {
        return when (type) {
            0 -> {
                val user = value as AuthenticatedUser
                val repository = useCase.listSource as AnimationListRepository
                val customerRef = user.id
                FlowUtils.flowOn(
                    FlowBuilder(SuspendAction(repository, customerRef, null, 8)),
                    repository.dispatchers.background()
                )
            }
            else -> {
                val result = value as Result2<*>
                // A value that is not a List makes the cast throw, and a null value reaches the
                // worker as a null list.
                val list = result.getOrNull() as List<*>?
                FlowOperator(FlowBuilder(HomeSuspendWorker(list, useCase, null, 5)), useCase, result, 6)
            }
        }
    }
}
