// Left out of the build (build/left-out.txt): the first commit's lines that the built TipThemeSerializer.kt no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// TipThemeSerializer.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 4c0686b1.
package app.tip.theme
/**
 * Only ColoredTheme is registered, so this sealed serializer handles only its enum values. The
 */
object TipThemeSerializer {
	fun serializer(): KSerializer<TipTheme> {
		return SealedClassSerializer(
			arrayOf<KClass<out TipTheme>>(
				ColoredTheme::class
			),
			arrayOf<KSerializer<out TipTheme>>(
				createSimpleEnumSerializer(
					ColoredTheme.values()
				)
			),
		)
	}
}
