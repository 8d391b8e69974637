// Left out of the build (build/left-out.txt): the first commit's lines that the built ActionHandler.kt no longer
// holds (105 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ActionHandler.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: c6a92583.
// What was dropped, and the proof: app.ui.components.ActionHandler kinds 3, 6, 9-11, 13, 15-18, 23-25, 27 and 28
// are created by no project file (no constructor call of any form names them) and their names sit in left-out
// files.
package app.ui.components
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.a
import app.catalog.ui2.addLoadingPlaceholders
import app.di.DefinitionFactory2
import app.priberix.NumberParsing
import app.priberix.StringUtils2
import app.loyalty.Service2
import app.util2.Helpers
import links.PlatformLink
import org.json.JSONObject
import registration.FactoryComponent
import services.SecondService
import services.Service2Impl
import kotlin.reflect.KClass
/**
 * and return Unit. Any kind outside 0..28 expects a Throwable.
 */
class ActionHandler(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            3 -> {
                val semantics = value as w4.b0_2
                val delegatedProperties = w4.z_2.a
                val key = w4.x_2.z
                val property = w4.z_2.a[15]
                semantics.a(key, "mcdo_loader")
                Unit
            }
            6 -> {
                val semantics = value as w4.b0_2
                val delegatedProperties = w4.z_2.a
                semantics.a(w4.x_2.h, Unit)
                Unit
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
            }
            12 -> {
                if (text.length > 0) {
                    text = kotlin.text.a_2.c(first, locale).toString() + text.substring(1)
                }
            }
            13 -> a(value as MutableCreationExtras)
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
                Unit
            }
            27 -> {
                value as z4.m0_2
                Unit
            }
            28 -> {
                w4.z_2.l(value as w4.b0_2, 99.0F)
            }
        }
    }
}
