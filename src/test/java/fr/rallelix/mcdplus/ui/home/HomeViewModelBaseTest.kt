/*
 * Builds HomeNewsViewModel directly, with an empty SavedStateHandle and no screen, and drives it
 * through the main looper: sent events and launched blocks show their effect only after idle()
 * runs the looper's queued work. One test collects the store's public effects, and the other reads
 * the toast wrapper's value after each failing launch.
 */
package fr.rallelix.mcdplus.ui.home

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.base.BaseUiEvent
import app.concurrency.ToastIntent
import app.events3.Event2
import news.HomeNewsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CancellationException

/**
 * The rules home's view models inherit from ErrorHandlingViewModel: an event reaches the screen's effects; an
 * error that onError does not consume asks for the fallback toast, a cancellation does not.
 */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelBaseTest {

    /**
     * A data class, so that assertEquals compares events by their text.
     */
    private data class Opened(val what: String) : BaseUiEvent()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun sentEventsReachTheEffectsInOrder() {
        val vm = HomeNewsViewModel(SavedStateHandle())
        val seen = mutableListOf<Any?>()
        /**
         * observeForever needs no lifecycle owner, and each effect arrives wrapped in an Event2
         * whose content is unwrapped here.
         */
        vm.stateStore.publicEffect.observeForever { seen.add((it as Event2).content) }
        vm.sendEvent(Opened("news 1"))
        vm.sendEvent(Opened("news 2"))
        idle()
        assertEquals(listOf(Opened("news 1"), Opened("news 2")), seen)
    }

    @Test
    fun unhandledErrorAsksForTheFallbackToastButCancellationDoesNot() {
        val vm = HomeNewsViewModel(SavedStateHandle())
        vm.launch { throw CancellationException("left the screen") }
        idle()
        // Null: no toast was asked for.
        assertNull(vm.toastWrap.data.value)

        vm.launch { throw IllegalStateException("news failed") }
        idle()
        assertSame(ToastIntent.None, vm.toastWrap.data.value)
    }
}
