/*
 * Maps an integer kind to one of many unrelated zero-argument actions, so one Function0 class can
 * stand in for many of them. The caller fixes the target and the kind at construction. Each invoke
 * then casts the target to the type that kind expects and runs that action. Results vary by kind:
 * Unit for side effects, Booleans, flows, descriptors, bundles or decoded images. The dispatcher
 * keeps no state beyond its two fields, so repeated invokes rerun the same action, and a target of
 * the wrong type fails with ClassCastException only when invoke runs.
 */
package app.cards.ui

import android.app.RemoteAction
import android.app.job.JobScheduler
import android.graphics.Bitmap
import android.graphics.Movie
import android.os.Build
import android.os.Bundle
import androidx.compose.ui.Modifier
import anim.StartEndCallback
import com.md.mcdonalds.gomcdo.R
import common.BitmapConfigs
import common.DescriptorBuilders
import common.ImageSources
import common.RegistrationMapper
import core.CoreFlowHandler
import core.CoreService
import descriptors.ContextDescriptor
import descriptors.Descriptor
import descriptors.PolymorphicKinds
import enqueue.EnqueueTask
import errors.ErrorEmitter
import extras.Extras
import flow.BlockFlow
import flow.FlowUtils
import fr.rallelix.mcdplus.domain.register.RegistrationInfos
import fr.rallelix.mcdplus.ui.account.physicalcard.management.ManagePhysicalCardFragment
import fr.rallelix.mcdplus.ui.account.trusteddevices.TrustedDevicesFragment
import fr.rallelix.mcdplus.ui.login.web.LoginFragment
import fr.rallelix.mcdplus.ui.loyalty.activate.ActivateMyAccountView
import fr.rallelix.mcdplus.ui.loyalty.wallet.tutorial.LoyaltyWalletTutorialFragment
import geometry.Area
import geometry.CloseableScope
import gif.GifImageDecoder
import gif.GifMovieDrawable
import gif.GifOptions
import gif.Opacity
import image.DecodedImage
import jobs.JobSchedulers
import jobs.SystemJobs
import kotlin.jvm.internal.Intrinsics
import listing.ListViewModel
import app.model.ItemList
import animation.birthday.booking.MappedFlow
import nodes.BoundsNode
import nodes.NodeBounds
import observation.ObservedScopes
import observation.StateObserver
import operators.CombinedFlow
import app.coroutine.FlowOperator
import app.intents.NavigationIntents
import platform.PendingIntents
import repository.StatusFlowBlock
import repository.StatusFlowHandler
import request.OptionKeys
import saveable.SaveableEntry
import saveable.SaveableRegistry
import savedstate.SavedStateOwner
import savedstate.StateRecreator
import screen.FinalState
import screen.ScreenModel
import serialization.PolymorphicTypeSerializer
import app.ui.input.DispatchingFunction1
import status.StatusTransform
import status.StatusViewModel
import androidx.core.os.bundleOf
import support.FragmentNavigation
import support.WorkLimits
import app.coroutine.tasks.HomeSuspendWorker
import utils.Utils
import values.ValueProvider
import work.WorkChain
import work.WorkManagerCore
import work.WorkSchedulers

/**
 * The target is read only through the cast in its kind's branch, and any kind outside 0 to 28
 * falls to the final else branch.
 */
class LambdaDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Function0<Any?> {

    /**
     * Kind 15 runs the wrapped function and returns Unit, so any Function0 can be adapted and its
     * own result is discarded.
     */
    constructor(function: Function0<*>) : this(function, 15)

    override fun invoke(): Any? = when (kind) {
        // Leaves the physical card management screen by popping the fragment's navigation back
        // stack.
        0 -> {
            FragmentNavigation.findNavController(target as ManagePhysicalCardFragment).navigateUp()
            Unit
        }
        // Builds the status flow and combines it with the dependencies' data flow through
        // StatusTransform.
        1 -> {
            val viewModel = target as StatusViewModel
            val repository = viewModel.repository
            // If building the attached flow throws, the error is caught and replaced by a
            // BlockFlow around an ErrorEmitter, so CombinedFlow still gets a flow to combine.
            val statusFlow = runCatching {
                FlowUtils.attach(
                    FlowOperator(BlockFlow(StatusFlowBlock(repository, null, 1)), 5),
                    StatusFlowHandler(repository, null)
                )
            }.getOrElse { BlockFlow(ErrorEmitter(it), 2) }
            CombinedFlow(statusFlow, viewModel.dependencies.dataFlow.get(), StatusTransform(3, null))
        }
        2 -> com.braze.requests.h.a(target as com.braze.requests.n)
        // Returns true exactly when the target is non-null; a non-null target of another type
        // still throws on the cast.
        3 -> (target as CoreService?) != null
        4 -> (target as ValueProvider).provide()
        5 -> {
            (target as CloseableScope).close()
            Unit
        }
        6 -> {
            // From API 34 the intent is sent through the PendingIntents helper; older releases
            // call send on the intent directly.
            val actionIntent = (target as RemoteAction).actionIntent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                PendingIntents.send(actionIntent)
            } else {
                actionIntent.send()
            }
            Unit
        }
        7 -> {
            // The trusted devices' sign-out restarts the app as the account menu's log-out does: the launch
            // activity on a new task that replaces this one (a graph action can't clear the task).
            (target as TrustedDevicesFragment).startActivity(NavigationIntents.Default.create())
            Unit
        }
        8 -> {
            // Registers a StateRecreator for the owner on its own lifecycle, so it reacts to the
            // owner's later lifecycle events.
            val owner = target as SavedStateOwner
            owner.lifecycle.addObserver(StateRecreator(owner))
            Unit
        }
        9 -> {
            val decoder = target as GifImageDecoder
            val source = decoder.source
            val options = decoder.options
            // The prepared source is closed by use once the stream is decoded, including when
            // decoding throws.
            val movie = ImageSources.prepare(source, true).use {
                Movie.decodeStream(it.source().inputStream())
            }
            // A null movie or one with zero width or height fails with IllegalStateException
            // before any drawable is built.
            check(movie != null && movie.width() > 0 && movie.height() > 0) { "Failed to decode GIF." }
            val drawable = GifMovieDrawable(
                movie,
                if (movie.isOpaque && (Extras.get(options, OptionKeys.ALLOW_RGB565) as Boolean)) {
                    Bitmap.Config.RGB_565
                } else if (BitmapConfigs.isHardware(OptionKeys.bitmapConfig(options))) {
                    Bitmap.Config.ARGB_8888
                } else {
                    Extras.get(options, OptionKeys.BITMAP_CONFIG) as Bitmap.Config
                },
                options.scale
            )
            val repeatCountKey = GifOptions.REPEAT_COUNT
            // A repeat count of -2 leaves the drawable's own default; any other value must be -1
            // or above, so -5 throws IllegalArgumentException while -1 or 3 is applied.
            if ((Extras.get(options, repeatCountKey) as Number).toInt() != -2) {
                val repeatCount = (Extras.get(options, repeatCountKey) as Number).toInt()
                require(repeatCount >= -1) { Utils.concat(repeatCount, "Invalid repeatCount: ") }
                drawable.repeatCount = repeatCount
            }
            @Suppress("UNCHECKED_CAST")
            val onStart = Extras.get(options, GifOptions.ON_START) as (() -> Unit)?
            @Suppress("UNCHECKED_CAST")
            val onEnd = Extras.get(options, GifOptions.ON_END) as (() -> Unit)?
            if (onStart != null || onEnd != null) {
                drawable.callbacks.add(StartEndCallback(onStart, onEnd))
            }
            if (Extras.get(options, GifOptions.TRANSFORMATION) != null) {
                throw ClassCastException()
            }
            drawable.transformation = null
            drawable.opacity = Opacity.UNCHANGED
            drawable.softwareScaling = false
            // Invalidates after the fields are set so the next draw uses them.
            drawable.invalidateSelf()
            DecodedImage(Extras.asImage(drawable), false)
        }
        10 -> {
            // Back handling: true means the web view went back in its own history and consumed the
            // press, false lets the caller handle it.
            val fragment = target as LoginFragment
            if (fragment.binding.loginWebWebview.canGoBack()) {
                fragment.binding.loginWebWebview.goBack()
                true
            } else {
                false
            }
        }
        11 -> {
            // Leaves the wallet tutorial by popping the fragment's navigation back stack.
            FragmentNavigation.findNavController(target as LoyaltyWalletTutorialFragment).navigateUp()
            Unit
        }
        12 -> com.braze.requests.framework.b.a(target as com.braze.requests.framework.h)
        13 -> com.braze.requests.framework.e.a(target as com.braze.requests.framework.g)
        14 -> com.braze.requests.framework.f.b(target as com.braze.models.response.a)
        15 -> {
            (target as Function0<*>).invoke()
            Unit
        }
        16 -> {
            // Builds an open polymorphic descriptor with no type parameters, filled in by a
            // DispatchingFunction1 that holds the serializer, then ties it to the serializer's
            // base class.
            val serializer = target as PolymorphicTypeSerializer
            val descriptor = DescriptorBuilders.build(
                "kotlinx.serialization.Polymorphic",
                PolymorphicKinds.OPEN,
                arrayOf<Descriptor>(),
                DispatchingFunction1(serializer, 26)
            )
            ContextDescriptor(descriptor, serializer.baseClass)
        }
        17 -> {
            // Bounds are computed only while the node is attached; a detached node yields
            // Area.EMPTY instead.
            val node: Modifier.Node = target as BoundsNode
            if (node.isAttached) NodeBounds.compute(node) else Area.EMPTY
        }
        18 -> {
            val entry = target as SaveableEntry
            val saver = entry.saver
            // Saving needs a value, so a null one throws IllegalArgumentException before the saver
            // runs.
            val value = requireNotNull(entry.value) { "Value should be initialized" }
            saver.save(entry, value)
        }
        19 -> {
            // Returns null when there is no writer or the writer added nothing, so an empty bundle
            // is never returned.
            val writer = (target as SaveableRegistry).bundleWriter
            var bundle: Bundle? = null
            if (writer != null) {
                val saved = bundleOf()
                writer.write(saved)
                if (!saved.isEmpty) {
                    bundle = saved
                }
            }
            bundle
        }
        20 -> {
            val chain = target as WorkChain
            val manager = chain.manager
            val database = manager.database
            val ids = HashSet<String>()
            ids.addAll(chain.ids)
            // Any chain id that also appears among its prerequisite ids counts as a cycle and
            // fails the check below with IllegalStateException.
            val prerequisites = WorkChain.prerequisiteIds(chain)
            var hasCycles = false
            for (id in ids) {
                if (prerequisites.contains(id)) {
                    hasCycles = true
                    break
                }
            }
            if (!hasCycles) {
                ids.removeAll(chain.ids)
            }
            check(!hasCycles) { "WorkContinuation has cycles ($chain)" }
            val configuration = manager.configuration
            // The limit check and the insert share one transaction: it is marked successful only
            // if both finish, and endTransaction in finally runs whether or not they throw.
            database.beginTransaction()
            val needsScheduling = try {
                WorkLimits.check(database, configuration, chain)
                val added = EnqueueTask.addToDatabase(chain)
                database.setTransactionSuccessful()
                added
            } finally {
                database.endTransaction()
            }
            // Schedulers run only after the transaction ends and only when addToDatabase reported
            // true.
            if (needsScheduling) {
                WorkSchedulers.schedule(configuration, database, manager.schedulers)
            }
            Unit
        }
        21 -> {
            val manager = target as WorkManagerCore
            val database = manager.database
            val context = manager.context
            // From API 34 every job is first cancelled through JobSchedulers; the pending jobs
            // listed next are then cancelled one by one on every release.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                JobSchedulers.forContext(context).cancelAll()
            }
            val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
            val jobs = SystemJobs.pendingJobs(context, jobScheduler)
            // A null or empty job list skips the loop.
            if (jobs != null && !jobs.isEmpty()) {
                for (info in jobs) {
                    SystemJobs.cancelJob(jobScheduler, info.id)
                }
            }
            val store = database.g()
            val roomDatabase = store.database
            roomDatabase.assertNotSuspendingTransaction()
            val resetStatement = store.resetScheduledStatement
            // The acquired statement is released in the outer finally, after the transaction has
            // ended and even if the update throws.
            val statement = resetStatement.acquire()
            try {
                roomDatabase.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    roomDatabase.setTransactionSuccessful()
                } finally {
                    roomDatabase.endTransaction()
                }
            } finally {
                resetStatement.release(statement)
            }
            // Scheduling runs only after the jobs are cancelled and the reset has run, so it
            // starts from the reset rows.
            WorkSchedulers.schedule(manager.configuration, database, manager.schedulers)
            Unit
        }
        22 -> com.braze.requests.framework.queue.d.a(target as com.braze.requests.m)
        // True while the screen state is anything but FinalState.
        23 -> (target as ScreenModel).state.value !is FinalState
        24 -> RegistrationMapper.map(target as RegistrationInfos)
        25 -> {
            // The flag makes a pass that finds notifications already running, such as a re-entry
            // from onChanged on the same thread, skip its loop, since synchronized lets the
            // holding thread back in.
            val observer = target as StateObserver
            do {
                synchronized(observer.lock) {
                    if (!observer.sendingNotifications) {
                        observer.sendingNotifications = true
                        try {
                            val scopeMaps = observer.scopeMaps
                            val content = scopeMaps.content
                            val size = scopeMaps.size
                            for (index in 0 until size) {
                                val scopes = content[index] as ObservedScopes
                                val invalidated = scopes.invalidated
                                val onChanged = scopes.onChanged
                                val elements = invalidated.elements
                                val metadata = invalidated.metadata
                                // The last metadata long is never walked as a group; an array of
                                // size 1 gives -1 and skips the walk.
                                val lastIndex = metadata.size - 2
                                if (lastIndex >= 0) {
                                    var group = 0
                                    while (true) {
                                        var slots = metadata[group]
                                        // Each metadata byte below 0x80 marks an occupied slot.
                                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                            // Gives 8 for every group before lastIndex and 7 for
                                            // the last one, because group - lastIndex is negative
                                            // only before it: with lastIndex 0, group 0 gives 8 -
                                            // 1 = 7.
                                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                                            for (slot in 0 until count) {
                                                if ((slots and 0xffL) < 128L) {
                                                    // Slot k of group g is element (g shl 3) + k, so
                                                    // group 1, slot 2 is element 10.
                                                    onChanged.invoke(elements[(group shl 3) + slot])
                                                }
                                                slots = slots shr 8
                                            }
                                            // Fewer than eight slots means the last group was just
                                            // read, so the walk ends there.
                                            if (count != 8) {
                                                break
                                            }
                                        }
                                        if (group == lastIndex) {
                                            break
                                        }
                                        group++
                                    }
                                }
                                // Each scope's invalidated set is emptied after its callbacks run,
                                // so the same change is not sent twice.
                                invalidated.clear()
                            }
                        } finally {
                            observer.sendingNotifications = false
                        }
                    }
                }
            } while (observer.drainChanges())
            Unit
        }
        26 -> {
            // Attaches the home worker flow to the core handler for the list's repository, then
            // wraps the result in a MappedFlow.
            val repository = (target as ListViewModel).repository
            val flow = FlowUtils.attach(
                BlockFlow(HomeSuspendWorker(repository, null, 12)),
                CoreFlowHandler(repository, null, 15)
            )
            MappedFlow(flow, 2)
        }
        27 -> {
            target as ActivateMyAccountView
            Intrinsics.throwUninitializedPropertyAccessException("activateMyAccountListener")
            throw NullPointerException()
        }
        // Returns the list's item count.
        28 -> (target as ItemList).items.size
        else -> com.braze.requests.util.b.a(target as com.braze.requests.util.b)
    }
}
