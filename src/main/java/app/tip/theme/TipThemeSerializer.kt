@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tip.theme

import fr.rallelix.mcdplus.domain.tip.TipTheme
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlin.reflect.KClass

/**
 * Only ChoiceEnum is registered, so this sealed serializer handles only its enum values. The
 * class and serializer arrays must stay the same length and in the same order.
 */
object TipThemeSerializer {

	@OptIn(InternalSerializationApi::class)
	fun serializer(): KSerializer<TipTheme> {
		return SealedClassSerializer(
			"fr.rallelix.mcdplus.domain.tip.TipTheme",
			TipTheme::class,
			arrayOf<KClass<out TipTheme>>(
				ChoiceEnum::class
			),
			arrayOf<KSerializer<out TipTheme>>(
				createSimpleEnumSerializer(
					"fr.rallelix.mcdplus.domain.tip.TipTheme.Colored",
					ChoiceEnum.values()
				)
			),
			emptyArray<Annotation>(),
		)
	}
}
