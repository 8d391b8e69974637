/*
 * Bundles thirty zero-argument actions into one Function0. caseId 0 to 28 each select a fixed
 * branch, and any other value falls to the last one. The two captured values, first and second,
 * are cast to whatever types the chosen branch needs. Nothing is checked at construction, so a
 * caseId paired with values of the wrong types fails with ClassCastException only when invoke
 * runs. Branches run only for their effect return Unit. The others return whatever their delegate
 * builds, such as a flow, a descriptor or a composition trace.
 */
package actionmode

import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.view.textclassifier.TextClassification
import bookingdata.AnimationBookingFetch
import app.booking.payment.AnimationBookingRepository
import bookingdomain.BookingFlowHandler
import app.animation.booking.AnimationBookingViewModel
import com.braze.enums.DataStoreKey
import com.braze.storage.DataStoreProvider
import com.braze.storage.ServerConfigDataStoreProvider
import com.braze.storage.c2
import com.braze.storage.f1
import com.braze.storage.h2
import com.braze.storage.m2
import com.braze.storage.q1
import com.braze.storage.t1
import descriptors.Descriptor
import descriptors.DescriptorKinds
import encoding.ValueEncoder
import flags.FlagTask
import flows.FlowOperators
import flows.LambdaFlow
import fr.rallelix.mcdplus.domain.animation.model.AnimationBooking
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddress
import kotlin.jvm.internal.Ref
import menuitems.ContextMenuItem
import menuitems.ContextMenuSession
import repositorycalls.RepositoryCall
import requests.RequestCall
import runtime.GroupArrays
import runtime.ValueHolder
import selection.SelectionState
import selection.SelectionViewModel
import selectiondata.SelectedOptionRequest
import serialization.DescriptorFactory
import serializers.SerializerBuilder
import serializers.TypeSerializer
import tracing.CompositionHandle
import tracing.CompositionTrace
import tracing.SlotLocation
import tracing.TraceBuilder
import java.util.ArrayList

public final class CaseDispatcher(val caseId: Int, val first: Any?, val second: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                val item = first as ContextMenuItem
                val handle = second as ContextMenuSession
                // The captured session is passed to the item's onClick, and the callback's own
                // result is discarded in favour of Unit.
                item.onClick.invoke(handle)
                Unit
            }

            1 -> {
                val context = first as Context
                val classification = second as TextClassification
                val text = classification.text
                // The request code is the text's hashCode, or 0 when the classification has no
                // text. With FLAG_UPDATE_CURRENT, a later call whose text hashes to the same code
                // and whose intent matches reuses the existing PendingIntent and replaces its
                // extras. FLAG_IMMUTABLE keeps the sender from filling in the intent.
                val activity = PendingIntent.getActivity(
                    context,
                    text?.hashCode() ?: 0,
                    classification.intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                // On API 34 and later the send goes through PendingIntentSender; older releases
                // call send() on the PendingIntent directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    PendingIntentSender.send(activity)
                } else {
                    activity.send()
                }
                Unit
            }

            2 -> FlagTask.runWithFlag(first as FlagTask, second as Ref.BooleanRef)

            // first supplies the descriptor's name, and the element descriptor array is empty.
            // second is wrapped in a SerializerBuilder together with 0.
            3 -> DescriptorFactory.build(
                first as String,
                DescriptorKinds.kind,
                emptyArray<Descriptor>(),
                SerializerBuilder(second as TypeSerializer, 0)
            )

            4 -> {
                // The callback's return value is ignored, so this case always yields Unit.
                val onAddressSelected = first as (DeliveryAddress) -> Any?
                onAddressSelected(second as DeliveryAddress)
                Unit
            }

            5 -> {
                val firstAction = first as () -> Any?
                val secondAction = second as () -> Any?
                firstAction()
                // The second action runs only after the first returns. If the first throws, the
                // second never runs.
                secondAction()
                Unit
            }

            6 -> {
                val viewModel = first as AnimationBookingViewModel
                val useCase = viewModel.bookingUseCase
                // The raw id string is wrapped in the domain Id type before the fetch is built.
                val animationBookingId = AnimationBooking.Id(second as String)
                // This cast assumes the use case holds an AnimationBookingRepository. Any other
                // implementation throws here.
                val repository = useCase.repository as AnimationBookingRepository
                val fetch = AnimationBookingFetch(repository, animationBookingId, null)
                // The fetch flow is moved onto the repository's background dispatcher, then handed
                // to BookingFlowHandler. Whatever withAction returns is the result of this case,
                // and nothing here collects it.
                FlowOperators.withAction(
                    FlowOperators.onContext(LambdaFlow(fetch), repository.dispatcherProvider.background()),
                    BookingFlowHandler(useCase, null)
                )
            }

            7 -> com.braze.requests.framework.queue.c.a(
                first as com.braze.requests.f,
                second as com.braze.requests.framework.h
            )

            8 -> {
                val viewModel = first as SelectionViewModel
                val state = second as SelectionState
                val repository = viewModel.repository
                // Only entries whose value is true survive. For example, {A=true, B=false, C=true}
                // keeps A and C in the map's iteration order.
                val selected = state.checkedItems.filter { it.value }
                // Each kept key becomes a request carrying its id. If nothing is checked the list
                // is empty, but the call below is still built.
                val requests = selected.keys.map { SelectedOptionRequest(it.id) }
                val call = RepositoryCall(repository, null, 11)
                FlowOperators.withAction(LambdaFlow(call), RequestCall(repository, requests, null, 13))
            }

            9 -> {
                // Finds the group or slot holding `second` and builds the composition trace leading to it
                val composer = (first as CompositionHandle).composer
                val table = composer.slotTable
                var location: SlotLocation? = null
                // This reader is closed in the finally block even if the search throws, so the
                // table is never left with an open reader.
                val reader = table.openReader()
                try {
                    var group = 0
                    // Groups are scanned in ascending order, and each group's object is checked
                    // before its slots. The first hit by identity, directly or through
                    // ValueHolder.wrapped, ends the whole search.
                    search@ while (group < table.groupsSize) {
                        if (reader.hasGroupObject(group)) {
                            val groupObject = reader.groupObject(group)
                            if (groupObject === second || (groupObject as? ValueHolder)?.wrapped === second) {
                                location = SlotLocation(group, null)
                                break@search
                            }
                        }
                        val groups = reader.groups
                        // Each group takes five ints in groups, and index next * 5 + 4 is read as
                        // the next group's slot start. For example, start 10 and next start 13
                        // give slots 0, 1 and 2.
                        val start = GroupArrays.slotStart(groups, group)
                        val next = group + 1
                        // A group's slots end where the next group's slots begin
                        val slotCount = (if (next < reader.groupsSize) groups[next * 5 + 4] else reader.slotsSize) - start
                        for (slot in 0 until slotCount) {
                            val slotValue = reader.groupSlot(group, slot)
                            if (slotValue === second || (slotValue as? ValueHolder)?.wrapped === second) {
                                location = SlotLocation(group, slot)
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    reader.close()
                }
                // A second reader is opened for the trace and closed in its own finally. The
                // search reader is already closed at this point.
                val trace = if (location != null) {
                    val traceReader = table.openReader()
                    val path = try {
                        TraceBuilder.buildTrace(traceReader, location.group, location.slot)
                    } finally {
                        traceReader.close()
                    }
                    // The parent composer's trace comes first, followed by the path inside this
                    // table.
                    composer.parentTrace() + path
                } else {
                    // When `second` is found nowhere, the trace is empty rather than null.
                    emptyList()
                }
                CompositionTrace(trace)
            }

            // This case and every one after it casts first and second to the delegate's parameter
            // types and returns the delegate's result unchanged.
            10 -> DataStoreProvider.e(first as DataStoreKey, second as Boolean?)

            11 -> DataStoreProvider.c(first as DataStoreKey, second as String)

            12 -> DataStoreProvider.f(first as DataStoreProvider, second as String)

            13 -> DataStoreProvider.b(first as DataStoreKey, second as Int?)

            14 -> DataStoreProvider.d(first as DataStoreKey, second as Long?)

            15 -> DataStoreProvider.Companion.a(first as String, second as ValueEncoder)

            16 -> ServerConfigDataStoreProvider.Companion.f(first as DataStoreKey, second as ArrayList<*>)

            17 -> c2.a(first as Context, second as c2)

            18 -> com.braze.storage.e.a(first as Context, second as com.braze.storage.e)

            19 -> f1.a(first as f1, second as Set<*>)

            20 -> f1.a(first as f1, second as com.braze.models.k)

            21 -> h2.a(first as Context, second as h2)

            22 -> com.braze.storage.i1.a(first as Context, second as com.braze.storage.i1)

            23 -> com.braze.storage.m.a(first as Context, second as com.braze.storage.m)

            24 -> m2.a(first as Context, second as m2)

            25 -> com.braze.storage.p.a(first as Set<*>, second as Set<*>)

            26 -> com.braze.storage.p.a(first as Ref.ObjectRef<*>, second as com.braze.storage.p)

            27 -> q1.a(first as Context, second as q1)

            28 -> t1.a(first as Context, second as t1)

            else -> com.braze.storage.u.a(first as Map<*, *>, second as Set<*>)
        }
    }
}
