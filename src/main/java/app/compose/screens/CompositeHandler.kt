/*
 * Implements many unrelated callback interfaces in one class. kind picks the branch only in
 * onApplyWindowInsets, construct and then, and the other methods ignore it. The methods share no
 * state, so any of them may be called in any order. The companion holds static accessors for
 * framework properties.
 */
package app.compose.screens

import android.content.pm.PackageInfo
import android.content.pm.SigningInfo
import android.graphics.Insets
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import checks.Checks
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.firebase.perf.FirebasePerfRegistrar
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import components.ComponentProvider
import app.bridge.zipline.Cancellable
import data.loyalty.model.ErrorHandler
import data.loyalty.model.HttpError
import fr.rallelix.mcdplus.domain.messaging.MessagingEvent
import fr.rallelix.mcdplus.domain.payment.PaymentException
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import hooks.Hook
import injection.ComponentLookup
import androidx.core.view.OnApplyWindowInsetsListener
import insets.WindowInsetsState
import keys.CryptoKey
import listeners.Listener
import logging.Logger as AppLogger
import paymenterrors.InvalidVoucherError
import paymenterrors.UnauthorizedVoucherError
import tasks.TaskContinuation
import tasks.TaskHandle
import tasks.TaskRecord
import transport.PayloadTransformer
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException

class CompositeHandler(@JvmField val kind: Int) : Callback, OnApplyWindowInsetsListener, Cancellable, PayloadTransformer,
    ErrorHandler, ComponentProvider, com.google.crypto.tink.internal.i_2, TaskContinuation, Hook, Listener,
    ObjectConstructor<Any?> {

    /**
     * owner is discarded, so this behaves the same as the one-argument constructor.
     */
    constructor(owner: Any?, kind: Int) : this(kind)

    /**
     * Only 401 and 422 map to specific voucher errors. Any other status, including success codes,
     * yields PaymentException(0).
     */
    override fun handle(error: HttpError): Throwable {
        return when (error.code) {
            401 -> PaymentException(UnauthorizedVoucherError(PaymentType.DorneVex.Swile))
            422 -> PaymentException(InvalidVoucherError(PaymentType.DorneVex.Swile))
            else -> {
                PaymentException(0)
            }
        }
    }

    override fun create(lookup: ComponentLookup): Any {
        return FirebasePerfRegistrar.a(lookup)
    }

    /**
     * Any input that is not a MessagingEvent throws ClassCastException. On an encoding error the
     * partial bytes are returned rather than an exception.
     */
    override fun transform(
        p0: Any?
    ): Any {
        val event = p0 as MessagingEvent
        val encoder = com.google.firebase.messaging.v_2.a
        val byteArrayOutputStream = ByteArrayOutputStream()
        try {
            encoder.encode(event, byteArrayOutputStream)
        } catch (e: IOException) {
            // Encoding errors are ignored; whatever was written is returned.
        }
        return byteArrayOutputStream.toByteArray()
    }

    /**
     * Kind 1 sets only the top and bottom margins, while every other kind pads all four sides.
     * Both branches return CONSUMED, so child views receive no insets.
     */
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsState
    ): WindowInsetsState {
        return when (kind) {
            1 -> {
                // 519 is the inset type mask used for the margins
                val bars = insets.impl.getInsets(519)
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = bars.top
                params.bottomMargin = bars.bottom
                view.layoutParams = params
                WindowInsetsState.CONSUMED
            }

            else -> {
                // 647 is the inset type mask used for the padding
                val bars = insets.impl.getInsets(647)
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                WindowInsetsState.CONSUMED
            }
        }
    }

    /**
     * The tag is set before each message, so a tag change elsewhere does not leak into these
     * lines.
     */
    fun logMessage(message: String) {
        val logger = AppLogger
        logger.tag("OkHttp")
        logger.d(message)
    }

    /**
     * Kind 0x1C (28) takes one factory and every other kind takes the other.
     */
    override fun construct(): Any? {
        return when (kind) {
            0x1C -> ConstructorConstructor.p()
            else -> ConstructorConstructor.c()
        }
    }

    /**
     * Deliberately a no-op, so cancelling through this handler has no effect.
     */
    override fun cancel() {
    }

    override fun d(f10: CryptoKey): com.google.crypto.tink.internal.j0 {
        val value = (f10 as com.google.crypto.tink.internal.l).a
        com.google.crypto.tink.internal.l.i(value)
        return value
    }

    /**
     * Kinds 0x17 and 0x18 return the constants 403 and -1 without reading the task. All other
     * kinds need a completed task and unpack its Bundle.
     */
    override fun then(pVar: TaskHandle): Any? {
        when (kind) {
            0x17 -> {
                return 403
            }
            0x18 -> {
                return -1
            }
        }

        val task = pVar as TaskRecord
        val result = synchronized(task.lock) {
            Checks.checkState("Task is not yet complete", task.complete)
            if (task.canceled) {
                throw CancellationException("Task is already canceled.")
            }
            // isInstance is false for a null exception, so a task without an error falls through
            // to the next checks.
            if (IOException::class.java.isInstance(task.exception)) {
                throw IOException::class.java.cast(task.exception)
            }
            val exception = task.exception
            if (exception != null) {
                throw RuntimeExecutionException(exception)
            }
            task.result
        }
        val bundle = result as Bundle?
        if (bundle == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        // Lookup order is registration_id, then unregistered, then error. An error of "RST"
        // becomes INSTANCE_ID_RESET, any other error text is thrown as is, and a bundle with none
        // of these keys is logged and reported as SERVICE_NOT_AVAILABLE.
        var value = bundle.getString("registration_id")
        if (value == null) {
            value = bundle.getString("unregistered")
            if (value == null) {
                val error = bundle.getString("error")
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return value
    }

    companion object {
        @JvmStatic
        fun getLeft(insets: Insets): Int {
            return insets.left
        }

        @JvmStatic
        fun getSigningInfo(packageInfo: PackageInfo): SigningInfo? {
            return packageInfo.signingInfo
        }

        @JvmStatic
        fun getSocModel(): String {
            return Build.SOC_MODEL
        }

        @JvmStatic
        fun getTop(insets: Insets): Int {
            return insets.top
        }

        @JvmStatic
        fun getRight(insets: Insets): Int {
            return insets.right
        }

        @JvmStatic
        fun getBottom(insets: Insets): Int {
            return insets.bottom
        }
    }
}
