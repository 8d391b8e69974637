/*
 * Packs many small single-argument functions into one class, and kind picks the body at each call.
 * Most branches rebuild text-style values from saved lists or plain numbers, and the nested parts
 * are restored through the matching TextSavers entries. Other branches register payment
 * definitions on a dependency-injection module, lay out a placeholder lazy list, extract digits
 * from a string, clip a drawing, or wrap a float in an animatable. Each branch casts its argument,
 * so a wrong type throws ClassCastException. List-based branches read fixed indexes, so short
 * lists throw IndexOutOfBoundsException.
 */
package app.animation5

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import app.anim.AnimatableValue
import app.anim.VectorConverters
import app.canvas.DrawStateRestorer
import app.common.BindingHelpers
import app.util2.Helpers
import org.koin.core.definition.BeanDefinition
import callbacks.BeanKind
import app.di.instance.FactoryWrapper
import app.di.instance.PerCallFactory
import app.di6.DefinitionDispatcher2
import app.di.module.ModuleBuilder
import app.di.qualifier.NamedQualifier
import app.di.registry.Qualifier2
import app.draw.DrawContentScope
import app.analytics4.CatalogEvent
import app.font.FontStyleValue
import app.font.FontWeightValue
import app.geometry.OffsetValue
import app.graphics.ColorPacking
import app.graphics.ColorValue
import app.graphics.ShadowSpec
import app.material.DefinitionLambda
import app.measure.PlacementTarget
import app.parsing.TextNumbers
import app.payment.AnalyticsTrackerSource
import app.payment.PaymentConfiguration
import app.payment.PaymentFlow
import app.payment.PaymentFlowHandler
import app.payment.PaymentGateway
import app.payment.paypal.PaymentService
import app.payment3.PaymentApi
import app.payment.api.PaymentStatusApi
import app.payment.usecase.PaymentUseCase
import app.payment.webflow.PaymentResultViewModel
import app.placeholder.PlaceholderContent
import app.snackbar.SnackController
import app.strings.StringBuilders
import app.style.BaselineShiftValue
import app.style.DecorationValue
import app.style.DirectionValue
import app.style.GeometricTransform
import app.style.HyphensValue
import app.style.IndentSpec
import app.style.TextAlignValue
import app.text.AnnotatedText
import app.text.AnnotationRange
import app.text.IndexRange
import app.text.LinkStyles
import app.text.RangePacking
import app.text.RangeValue
import app.text.StringAnnotation
import app.text.TextAnnotation
import app.text.TextSavers
import app.text.TextSpanStyle
import app.text.UrlLink
import app.transition.TransitionHolder
import app.units.TextUnitValue
import com.wl.sips.inapp.sdk.PaymentManager
import compose.layout.DepthSortedSetConfig
import kotlin.reflect.KClass

/**
 * kind is fixed at construction. Values 0 through 28 have their own branches, and any other value
 * builds a FontStyleValue.
 */
@Suppress("UNCHECKED_CAST")
class CatalogFunctionDispatcher(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val parentSemanticsNode = p1 as ParentSemanticsNode
                // The node is changed before DepthSortedSetConfig.invalidate sees it, and the
                // branch always returns false.
                parentSemanticsNode.b = false
                DepthSortedSetConfig.invalidate(parentSemanticsNode)
                return false
            }
            1 -> {
                // Every definition uses the root qualifier. Definitions built with FactoryWrapper
                // and BeanKind.Singleton are created once. Those built with PerCallFactory and
                // BeanKind.Factory (the use case, the result view model and the flow handler) are
                // created on each request. Each wrapper is registered before a bind call refers to
                // it.
                val moduleBuilder = p1 as ModuleBuilder
                val definitionDispatcher = DefinitionDispatcher2(14)
                val kind = BeanKind.Singleton
                val reference = PaymentService::class
                val bean_def_qual = Qualifier2.rootQualifier
                val factoryWrapper = FactoryWrapper(BeanDefinition(bean_def_qual, reference, null, definitionDispatcher, kind, emptyList()), 0)
                moduleBuilder.register(factoryWrapper)
                // Makes the PaymentService definition resolvable as AnalyticsTrackerSource too.
                BindingHelpers.bind(Helpers.singleDefinition(moduleBuilder, factoryWrapper, null), AnalyticsTrackerSource::class)
                val paymentManagerDefinition = DefinitionLambda(10)
                moduleBuilder.register(FactoryWrapper(BeanDefinition(bean_def_qual, PaymentManager::class, null, paymentManagerDefinition, kind, emptyList()), 0))
                val gatewayDefinition = DefinitionDispatcher2(15)
                val gatewayFactory = FactoryWrapper(BeanDefinition(bean_def_qual, PaymentGateway::class, null, gatewayDefinition, kind, emptyList()), 0)
                moduleBuilder.register(gatewayFactory)
                // One gateway definition also answers requests for PaymentApi and
                // PaymentStatusApi.
                BindingHelpers.bindAll(Helpers.singleDefinition(moduleBuilder, gatewayFactory, null), arrayOf<KClass<*>>(PaymentApi::class, PaymentStatusApi::class))
                val configurationDefinition = DefinitionLambda(11)
                moduleBuilder.register(FactoryWrapper(BeanDefinition(bean_def_qual, PaymentConfiguration::class, null, configurationDefinition, kind, emptyList()), 0))
                val useCaseDefinition = DefinitionLambda(12)
                val factoryKind = BeanKind.Factory
                moduleBuilder.register(PerCallFactory(BeanDefinition(bean_def_qual, PaymentUseCase::class, null, useCaseDefinition, factoryKind, emptyList()), 0))
                val viewModelDefinition = DefinitionLambda(13)
                moduleBuilder.register(PerCallFactory(BeanDefinition(bean_def_qual, PaymentResultViewModel::class, null, viewModelDefinition, factoryKind, emptyList()), 0))
                // The name qualifier separates this String definition from any other String
                // definition in the container.
                val termUrlQualifier = NamedQualifier("SIPS_TERM_URL")
                val termUrlDefinition = DefinitionLambda(14)
                moduleBuilder.register(FactoryWrapper(BeanDefinition(bean_def_qual, String::class, termUrlQualifier, termUrlDefinition, kind, emptyList()), 0))
                val flowDefinition = DefinitionDispatcher2(13)
                val flowFactory = PerCallFactory(BeanDefinition(bean_def_qual, PaymentFlowHandler::class, null, flowDefinition, factoryKind, emptyList()), 0)
                moduleBuilder.register(flowFactory)
                // The per-call flow handler is also exposed under the PaymentFlow type.
                BindingHelpers.bind(Helpers.factoryDefinition(moduleBuilder, flowFactory, null), PaymentFlow::class)
                return Unit
            }
            2 -> {
                val lazyListScope = p1 as LazyListScope
                // Emits eight placeholder items in order: one header, four rows, one section and
                // two trailing rows.
                lazyListScope.item(content = PlaceholderContent.header)
                lazyListScope.items(4, itemContent = PlaceholderContent.rows)
                lazyListScope.item(content = PlaceholderContent.section)
                lazyListScope.items(2, itemContent = PlaceholderContent.trailingRows)
                return Unit
            }
            3 -> {
                // Keeps only digit characters after trimming and parses them in base 10. For
                // example, "-12 345" becomes "12345", so any sign is lost. Character.isDigit also
                // accepts non-ASCII Unicode digits.
                val charSequence = (p1 as String).trim()
                val sb = StringBuilder()
                val length = charSequence.length
                for (i in 0 until length) {
                    val ch = charSequence[i]
                    if (Character.isDigit(ch)) {
                        sb.append(ch)
                    }
                }
                return TextNumbers.parseOrNull(10, sb.toString())
            }
            4 -> {
                // Branches 4, 5, 8, 9 and 10 only cast their argument and return Unit. Branch 10
                // accepts null because its cast is nullable.
                p1 as String
                return Unit
            }
            5 -> {
                p1 as String
                return Unit
            }
            6 -> {
                val imageBitmap = p1 as DrawContentScope
                val canvas = imageBitmap.drawContext()
                val size = canvas.size()
                // The canvas is saved before clipping, and the finally block restores it even if
                // drawContent throws.
                canvas.canvas().save()
                try {
                    // The clip's top edge is y = 0, and its other edges lie at the float extremes.
                    canvas.transform().clipRect(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1)
                    imageBitmap.drawContent()
                }
                finally {
                    DrawStateRestorer.restore(canvas, size)
                }
                return Unit
            }
            7 -> {
                val num = p1 as Float
                val animatable = AnimatableValue(num, VectorConverters.floatConverter, null, 12)
                return TransitionHolder(animatable)
            }
            8 -> {
                val centralSnackController = p1 as SnackController
                return Unit
            }
            9 -> {
                val event = p1 as CatalogEvent
                return Unit
            }
            10 -> {
                val target = p1 as PlacementTarget?
                return Unit
            }
            11 -> return LazyListScope.c(p1 as Int?)
            12 -> return LazyListState.a(p1 as List<*>?)
            // Returns true for null and for any annotation that is not a StringAnnotation.
            13 -> return (p1 as TextAnnotation?) !is StringAnnotation
            14 -> {
                val range = p1 as IndexRange
                // Writes "[", the start and ", ", then leaves the end and the closing ')' to
                // StringBuilders.appendClosing.
                val builder = StringBuilder("[").append(range.start).append(", ")
                return StringBuilders.appendClosing(')', range.end, builder)
            }
            15 -> {
                val list = p1 as List<*>
                val first = list.get(0)
                val restore = TextSavers.spanStyleSaver.restore as Function1<Any?, Any?>
                // Each of the four slots may be null or false, and either becomes a null style.
                // Any other value goes through the span-style saver.
                val invoke = if (first == false || first == null) null else restore.invoke(first) as TextSpanStyle
                val second = list.get(1)
                val invoke2 = if (second == false || second == null) null else restore.invoke(second) as TextSpanStyle
                val third = list.get(2)
                val invoke3 = if (third == false || third == null) null else restore.invoke(third) as TextSpanStyle
                val fourth = list.get(3)
                val invoke4 = if (fourth == false || fourth == null) null else restore.invoke(fourth) as TextSpanStyle
                return LinkStyles(invoke, invoke2, invoke3, invoke4)
            }
            16 -> {
                val list2 = p1 as List<*>
                val second = list2.get(1)
                val annotationsSaver = TextSavers.annotationsSaver
                // Index 1 holds optional saved annotations and index 0 the text. A null text makes
                // !! throw NullPointerException.
                val annotations = if (second == false || second == null) null else (annotationsSaver.restore as Function1<Any?, Any?>).invoke(second) as List<*>
                val text = list2.get(0) as String?
                return AnnotatedText(annotations, text!!)
            }
            17 -> {
                val num2 = p1 as Int
                // Branches 17, 20, 24, 26, 27 and the default each wrap one Int in a value type
                // unchanged.
                return TextAlignValue(num2)
            }
            18 -> {
                val list = p1 as List<*>
                // Any Number is accepted, so an Int 2 becomes 2.0f.
                val num3 = (list.get(0) as Number).toFloat()
                val f = (list.get(1) as Number).toFloat()
                return GeometricTransform(num3, f)
            }
            19 -> {
                val list = p1 as List<*>
                val first = list.get(0)
                val restore = TextSavers.textUnitSaver.restore
                // Both units are required; a null entry makes !! throw NullPointerException.
                val firstUnit = if (first != null) restore.invoke(first) as TextUnitValue else null
                val firstPacked = firstUnit!!.packed
                val second = list.get(1)
                val secondUnit = if (second != null) restore.invoke(second) as TextUnitValue else null
                val secondPacked = secondUnit!!.packed
                return IndentSpec(firstPacked, secondPacked)
            }
            20 -> {
                val num4 = p1 as Int
                return FontWeightValue(num4)
            }
            21 -> {
                val num5 = p1 as Float
                return BaselineShiftValue(num5)
            }
            22 -> {
                val list = p1 as List<*>
                val start = (list.get(0) as Int?)!!
                val end = (list.get(1) as Int?)!!
                // Both ends must be non-null, and they are packed into one value by
                // RangePacking.pack.
                return RangeValue(RangePacking.pack(start, end))
            }
            23 -> {
                val list = p1 as List<*>
                val first = list.get(0)
                val color = if (first != null) {
                    // Here false stands for an unspecified color and an Int for packed ARGB. A
                    // null color, offset or blur makes !! throw.
                    if (first == false) ColorValue(ColorValue.unspecified) else ColorValue(ColorPacking.fromArgb(first as Int))
                }
                else {
                    null
                }
                val colorPacked = color!!.packed
                val second = list.get(1)
                val offsetSaver = TextSavers.offsetSaver
                val offset = if (second != null) offsetSaver.restore.invoke(second) as OffsetValue else null
                val offsetPacked = offset!!.packed
                val blur = list.get(2) as Float?
                return ShadowSpec(blur!!, colorPacked, offsetPacked)
            }
            24 -> {
                val num6 = p1 as Int
                return DecorationValue(num6)
            }
            25 -> {
                val list = p1 as List<*>
                val url = (list.get(0) as String?)!!
                val second = list.get(1)
                val linkStylesSaver = TextSavers.linkStylesSaver
                // The URL is required and the styles are optional; the third argument is always
                // null.
                val styles = if (second == false || second == null) null else (linkStylesSaver.restore as Function1<Any?, Any?>).invoke(second) as LinkStyles
                return UrlLink(url, styles, null)
            }
            26 -> {
                val num7 = p1 as Int
                return DirectionValue(num7)
            }
            27 -> {
                val colorStyle = p1 as Int
                return HyphensValue(colorStyle)
            }
            28 -> {
                val list3 = p1 as List<*>
                // The result is preallocated to the input size. Any null or false entry leaves
                // range null, so !! throws for that element.
                val arrayList = ArrayList<AnnotationRange>(list3.size)
                val size = list3.size
                for (i in 0 until size) {
                    val obj = list3.get(i)
                    val annotationSaver = TextSavers.annotationSaver
                    val range = if (obj == false || obj == null) null else (annotationSaver.restore as Function1<Any?, Any?>).invoke(obj) as AnnotationRange
                    arrayList.add(range!!)
                }
                return arrayList
            }
            else -> {
                val colorStyle2 = p1 as Int
                return FontStyleValue(colorStyle2)
            }
        }
    }
}
