package app.ui.components

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import androidx.compose.foundation.lazy.LazyListScope
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.a
import app.catalog.ui2.addLoadingPlaceholders
import app.di.DefinitionFactory2
import app.priberix.NumberParsing
import app.priberix.StringUtils2
import app.loyalty.Service2
import app.register.LazyServices
import app.ui3.bindClass
import app.util2.Helpers
import fr.rallelix.mcdplus.ui.order.recap.OrderRecapExceptions
import java.util.Locale
import links.PlatformLink
import org.json.JSONObject
import registration.FactoryComponent
import services.SecondService
import services.Service2Impl
import kotlin.reflect.KClass

/**
 * One function object whose behaviour is chosen by kind. Each branch casts value to the type it
 * expects, so a mismatched argument throws ClassCastException. Several kinds only perform the cast
 * and return Unit. Any kind outside 0..28 expects a Throwable.
 */
class ActionHandler(@JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                value as Boolean
                Unit
            }
            1 -> {
                value as Boolean
                Unit
            }
            2 -> {
                value as String
                Unit
            }
            3 -> {
                val semantics = value as w4.b0_2
                val delegatedProperties = w4.z_2.a
                val key = w4.x_2.z
                val property = w4.z_2.a[15]
                semantics.a(key, "mcdo_loader")
                Unit
            }
            4 -> value as String
            5 -> value as String
            6 -> {
                val semantics = value as w4.b0_2
                val delegatedProperties = w4.z_2.a
                semantics.a(w4.x_2.h, Unit)
                Unit
            }
            7 -> {
                val context = value as Context
                // Finds activities that handle PROCESS_TEXT for plain text.
                val activities = context.packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
                    0
                )
                // Sized to the query result, since filtering only removes entries.
                val result = ArrayList<ResolveInfo>(activities.size)
                for (info in activities) {
                    // Activities of other apps must be exported and, if protected, allowed to this app.
                    if (!context.packageName.equals(info.activityInfo.packageName)) {
                        val activityInfo = info.activityInfo
                        if (!activityInfo.exported) {
                            continue
                        }
                        val permission = activityInfo.permission
                        // 0 is PackageManager.PERMISSION_GRANTED. Any other check result skips the
                        // activity.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue
                        }
                    }
                    // Activities from this app's own package are always kept.
                    result.add(info)
                }
                result
            }
            8 -> {
                value as m4.f1_2?
                Unit
            }
            9 -> {
                val builder = value as qj0.h_2
                builder.c = true
                Unit
            }
            10 -> {
                val json = value as JSONObject
                // getString throws JSONException if "platform" or "url" is missing.
                PlatformLink(json.getString("platform"), json.getString("url"))
            }
            11 -> {
                val module = value as ml0.a_2
                val singletonFactory = ActionInfo(5)
                val rootScope = rl0.a_2.e
                // Of the three definitions, only the first is registered with the Singleton
                // option. The second is the only one with the "SUPERVISOR_JOB" qualifier.
                module.a(
                    kl0.e_2(
                        jl0.a_2(rootScope, LazyServices::class, null, singletonFactory, jl0.c_2.Singleton, emptyList()),
                        0
                    )
                )
                val supervisorJob = ql0.b_2("SUPERVISOR_JOB")
                module.a(
                    kl0.a_2(
                        jl0.a_2(rootScope, aj0.s::class, supervisorJob, ActionInfo(6), jl0.c_2.Factory, emptyList()),
                        0
                    )
                )
                module.a(
                    kl0.a_2(
                        jl0.a_2(rootScope, aj0.d0_2::class, null, ActionInfo(7), jl0.c_2.Factory, emptyList()),
                        0
                    )
                )
                Unit
            }
            12 -> {
                var text = value as String
                // Empty text is returned as is, since there is no first character to transform.
                // Otherwise only the first character changes, using the default locale.
                if (text.length > 0) {
                    val first = text[0]
                    val locale = Locale.getDefault()
                    text = kotlin.text.a_2.c(first, locale).toString() + text.substring(1)
                }
                text
            }
            13 -> a(value as MutableCreationExtras)
            14 -> {
                value as Int
                Unit
            }
            15 -> {
                addLoadingPlaceholders(value as LazyListScope)
                Unit
            }
            16 -> {
                // Input is trimmed and all non-digits are dropped before parsing in base 10. For
                // example, " 12-a3 " becomes "123". Character.isDigit also keeps non-ASCII Unicode
                // digits.
                val text = StringUtils2.trim(value as String).toString()
                val digits = StringBuilder()
                for (ch in text) {
                    if (Character.isDigit(ch)) {
                        digits.append(ch)
                    }
                }
                NumberParsing.parseOrNull(10, digits.toString())
            }
            17 -> {
                val semantics = value as w4.b0_2
                val delegatedProperties = w4.z_2.a
                semantics.a(w4.x_2.h, Unit)
                Unit
            }
            18 -> value as j9.c_2
            19 -> OrderRecapExceptions.IsFidelityInError(value as Throwable)
            20 -> OrderRecapExceptions.InjectException(value as Throwable)
            21 -> {
                value as String
                Unit
            }
            22 -> {
                value as String
                Unit
            }
            23 -> {
                val module = value as ml0.a_2
                val rootScope = rl0.a_2.e
                module.a(
                    kl0.a_2(
                        jl0.a_2(rootScope, FactoryComponent::class, null, ActionInfo(20), jl0.c_2.Factory, emptyList()),
                        0
                    )
                )
                // The service definition is kept in a variable so the Service2 binding attaches to
                // this same definition.
                val serviceFactory = kl0.a_2(
                    jl0.a_2(rootScope, Service2Impl::class, null, DefinitionFactory2(21), jl0.c_2.Factory, emptyList()),
                    0
                )
                module.a(serviceFactory)
                // This lets requests for Service2 resolve through the Service2Impl factory
                // registered just above.
                bindClass(Helpers.createBinding(module, serviceFactory, null), Service2::class)
                module.a(
                    kl0.a_2(
                        jl0.a_2(rootScope, SecondService::class, null, ActionInfo(21), jl0.c_2.Factory, emptyList()),
                        0
                    )
                )
                Unit
            }
            24 -> vl0.a_2.a(value as KClass<*>)
            25 -> {
                value as z4.m0_2
                Unit
            }
            26 -> {
                value as String
                Unit
            }
            27 -> {
                value as z4.m0_2
                Unit
            }
            28 -> {
                w4.z_2.l(value as w4.b0_2, 99.0F)
                Unit
            }
            else -> {
                value as Throwable
                Unit
            }
        }
    }
}
