// Left out of the build (build/left-out.txt): the first commit's lines that ComposeLambdaWrapper.kt no longer holds
// (148 lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposeLambdaWrapper.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cd98305b, d74b9e21, 1e3bd0a2, acc7ab6d, 3dfaced0.
// What was dropped, and the proof: lambdas.ComposeLambdaWrapper kind 0 is the home's order push column, created by
// no project file; orderpush.OrderPushContent holds it in source form.
package lambdas
import app.compose.screens.n_2
import app.compose.screens.s
import app.compose.screens.y_2
import home.OrderButtonAction
import sheets.BottomSheetContent
import theme.ButtonStyles
import theme.StaticColors
/**
 * Three untyped arguments come in through invoke, and lambdaIndex picks which body runs. In every
 * branch arg2 is the composer. In branch 0, arg1 is the receiving column and arg3 is the changed
 * flags. In the named methods, arg1 is the column or item they take. Per the file's header, kind 0
 * is the home's order push column.
 */
class ComposeLambdaWrapper(
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * When composerImpl.P passes, this sets the column's measure policy, local map, compound key,
     * node init and modifier, in the same order as the other branches. It goes on to a row only
     * for table-service orders.
     */
    private fun renderTableNumberCard(column: x1.w_2, composer: s, changed: Int): Any {
        val composerImpl = composer as y_2
        if (composerImpl.P(skipBit, shouldRender)) {
            val constructor = o4.g_2.b
            val setMeasurePolicy = o4.g_2.e
            n_2.r(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocalMap = o4.g_2.d
            n_2.r(composerImpl, localMap, setLocalMap)
            val setCompoundKey = o4.g_2.f
            n_2.k(composerImpl, compoundKey, setCompoundKey)
            val nodeInit = o4.g_2.g
            n_2.o(composerImpl, nodeInit)
            val setModifier = o4.g_2.c
            n_2.r(composerImpl, materialized, setModifier)
            // Only a TableServiceInfo order gets the second set of row policy, row map and row
            // modifier. Every other order info skips it.
            if (orderInfo is TableServiceInfo) {
                n_2.r(composerImpl, rowPolicy, setMeasurePolicy)
                n_2.r(composerImpl, rowMap, setLocalMap)
                n_2.r(composerImpl, rowModifier, setModifier)
            } else {
            }
        } else {
        }
    }
    /**
     * Casts its composer to y_2 like every body here. A composer of another type makes the cast
     * throw ClassCastException.
     */
    private fun renderBannerItem(item: z1.d_2, composer: s, changed: Int): Any {
        val composerImpl = composer as y_2
    }
    private fun renderActivateFidelityPrompt(item: z1.d_2, composer: s, changed: Int): Any {
        val composerImpl = composer as y_2
    }
    /**
     * Indices 28, 27 and 22 go to the named methods, and 0 is built inline. Any index not listed,
     * such as 11, 16 or 17, reaches else, which casts arg2 as y_2.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        return when (lambdaIndex) {
            28 -> renderBannerItem(
                composer = arg2 as s,
            )
            27 -> renderActivateFidelityPrompt(
                composer = arg2 as s,
            )
            22 -> renderTableNumberCard(
                composer = arg2 as s,
            )
            // Branch 0: the full image with a title and an outlined order button. The cast accepts
            // null, so a missing action reaches the button unchanged.
            0 -> {
                // onOrderClick may be null. It goes straight to the outlined order button.
                val onOrderClick = captured as OrderButtonAction?
                val column = arg1 as x1.w_2
                val composer = arg2 as y_2
                val changed = arg3 as Int
                // Example: changed 16 gives 16 and 17 = 16, so shouldRender is false. Changed 17
                // gives 17, and changed 0 gives 0, so both are true. The low bit (changed and 1)
                // is passed to P separately.
                val shouldRender = (changed and 0x11) != 16
                if (composer.P(changed and 1, shouldRender)) {
                    val fillWidth = x1.t1_2.c(baseModifier, 1.0f)
                    val boxPolicy = x1.o_2.d(topStart, false)
                    val compoundKey = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = p3.a_2.c(composer, fillWidth)
                    val constructor = o4.g_2.b
                    // The node starts with c0(), then l(constructor) when composer.S is true, else
                    // m0(). The column at 645 repeats this with the same constructor.
                    composer.c0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.m0()
                    }
                    // The five setters are applied as measure policy, local map, compound key
                    // (through k, not r), node init, then modifier. The column and the numbered
                    // branches use the same order.
                    val setMeasurePolicy = o4.g_2.e
                    n_2.r(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = o4.g_2.d
                    n_2.r(composer, localMap, setLocalMap)
                    val setCompoundKey = o4.g_2.f
                    n_2.k(composer, compoundKey, setCompoundKey)
                    val nodeInit = o4.g_2.g
                    n_2.o(composer, nodeInit)
                    val setModifier = o4.g_2.c
                    n_2.r(composer, materialized, setModifier)
                    // The first child is the order_push drawable's painter, with the same width
                    // modifier call on baseModifier as the outer node.
                    androidx.compose.foundation.s.c(
                        ImageResources.painter(R.drawable.order_push, composer, 0),
                        null, x1.t1_2.c(baseModifier, 1.0f), null, m4.j_2.d, 0.0f, null, composer, 25016, 104
                    )
                    // The column's modifier takes the theme's normal spacing as its first padding
                    // value and 0.0f as the second. It is then aligned to bottomStart inside the
                    // node built from boxPolicy.
                    val fillWidthAgain = x1.t1_2.c(baseModifier, 1.0f)
                    val spacingLocal = SpacingLocals.LocalSpacing
                    val padded = x1.c_2.w(fillWidthAgain, (composer.k(spacingLocal) as Spacing).normal, 0.0f, 2)
                    val bottomStart = p3.c_2.d
                    val aligned = x1.s.a.a(padded, bottomStart)
                    val topArrangement = x1.i_2.a
                    // The same normal spacing is read again as itemSpacing for the column's
                    // arrangement (x1.g_2), so padding and gaps change together with the theme.
                    val itemSpacing = (composer.k(spacingLocal) as Spacing).normal
                    val alignCallback = w2.v6_2(9)
                    val columnPolicy = x1.u_2.a(x1.g_2(itemSpacing, false, alignCallback), start, composer, 0)
                    val columnKey = composer.T.hashCode()
                    val columnMap = composer.m()
                    val columnModifier = p3.a_2.c(composer, aligned)
                    composer.c0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.m0()
                    }
                    n_2.r(composer, columnPolicy, setMeasurePolicy)
                    n_2.r(composer, columnMap, setLocalMap)
                    // Here the compound key goes through pd.h_2.v, which takes the key, the
                    // composer twice, and both the key and init setters. The outer node used n_2.k
                    // and n_2.o instead.
                    pd.h_2.v(columnKey, composer, setCompoundKey, composer, nodeInit)
                    n_2.r(composer, columnModifier, setModifier)
                    // The title is the going_for_burger string, drawn white in the theme's
                    // headline style. The trailing 131066 is passed along unchanged.
                    val title = ResourceStrings.string(composer, R.string.going_for_burger)
                    val headline = (composer.k(TypographyLocals.LocalTypography) as AppTypography).headline
                    w2.z6_2.b(
                        title, null, StaticColors.white, 0L, null, 0L, null, 0L, 0, false, 0, 0, headline,
                        composer, 0, 0, 131066
                    )
                    // The button shows R.string.order with ButtonStyles.outlined. Its padding
                    // takes the theme's xlarge spacing, and its width modifier is
                    // x1.c_2.D(baseModifier, Min). onOrderClick is passed straight through.
                    val buttonText = ResourceStrings.string(composer, R.string.order)
                    val minWidth = x1.c_2.D(baseModifier, x1.s0_2.Min)
                    val buttonPadding = x1.c_2.c((composer.k(spacingLocal) as Spacing).xlarge, 0.0f, 2)
                    DesignComponents.button(
                        buttonText, minWidth, null, false, false, ButtonStyles.outlined, buttonPadding,
                        onOrderClick, composer, 48, 28
                    )
                    // Two q(true) calls follow the two c0() sequences above, one for the outer
                    // node and one for the column. Adding or removing a node here means keeping
                    // these counts equal.
                    composer.q(true)
                    composer.q(true)
                } else {
                    // When P fails, composer.S() runs instead of the whole build.
                    composer.S()
                }
                // Branch 0 returns Unit as its Any? result.
                Unit
            }
            2 -> {
                val composer = arg2 as y_2
            }
            3 -> {
                val composer = arg2 as y_2
                // Branches 3, 4 and 5 apply the same five setters with columnPolicy. Branches 7
                // and 9 apply them with boxPolicy.
                if (composer.P(changed and 1, shouldRender)) {
                    val constructor = o4.g_2.b
                    n_2.r(composer, columnPolicy, o4.g_2.e)
                    n_2.r(composer, localMap, o4.g_2.d)
                    n_2.k(composer, compoundKey, o4.g_2.f)
                    n_2.o(composer, o4.g_2.g)
                    n_2.r(composer, materialized, o4.g_2.c)
                } else {
                }
            }
            4 -> {
                val composer = arg2 as y_2
                if (composer.P(changed and 1, shouldRender)) {
                    val constructor = o4.g_2.b
                    n_2.r(composer, columnPolicy, o4.g_2.e)
                    n_2.r(composer, localMap, o4.g_2.d)
                    n_2.k(composer, compoundKey, o4.g_2.f)
                    n_2.o(composer, o4.g_2.g)
                    n_2.r(composer, materialized, o4.g_2.c)
                } else {
                }
            }
            5 -> {
                val composer = arg2 as y_2
                if (composer.P(changed and 1, shouldRender)) {
                    val constructor = o4.g_2.b
                    n_2.r(composer, columnPolicy, o4.g_2.e)
                    n_2.r(composer, localMap, o4.g_2.d)
                    n_2.k(composer, compoundKey, o4.g_2.f)
                    n_2.o(composer, o4.g_2.g)
                    n_2.r(composer, materialized, o4.g_2.c)
                } else {
                }
            }
            // Branch 6 reads contentColorLocal through a y_2 cast of the composer. It then passes
            // that colour's c() with facility.enabled to ColorStates.forEnabled.
            6 -> {
                val composer = arg2 as s
                s2.h1_2.a(
                    ColorStates.forEnabled(((composer as y_2).k(contentColorLocal) as s2.x_2).c(), facility.enabled),
                )
            }
            7 -> {
                val composer = arg2 as y_2
                if (composer.P(changed and 1, shouldRender)) {
                    val constructor = o4.g_2.b
                    n_2.r(composer, boxPolicy, o4.g_2.e)
                    n_2.r(composer, localMap, o4.g_2.d)
                    n_2.k(composer, compoundKey, o4.g_2.f)
                    n_2.o(composer, o4.g_2.g)
                    n_2.r(composer, materialized, o4.g_2.c)
                } else {
                }
            }
            8 -> {
                // Like branches 2, 10, 12 to 15, 18 to 21 and 24 to 26, this one only casts arg2
                // to y_2. Branch 23 casts it to s.
                val composer = arg2 as y_2
            }
            9 -> {
                val composer = arg2 as y_2
                if (composer.P(changed and 1, shouldRender)) {
                    val constructor = o4.g_2.b
                    n_2.r(composer, boxPolicy, o4.g_2.e)
                    n_2.r(composer, localMap, o4.g_2.d)
                    n_2.k(composer, compoundKey, o4.g_2.f)
                    n_2.o(composer, o4.g_2.g)
                    n_2.r(composer, materialized, o4.g_2.c)
                } else {
                }
            }
            10 -> {
                val composer = arg2 as y_2
            }
            12 -> {
                val composer = arg2 as y_2
            }
            13 -> {
                val composer = arg2 as y_2
            }
            14 -> {
                val composer = arg2 as y_2
            }
            15 -> {
                val composer = arg2 as y_2
            }
            18 -> {
                val composer = arg2 as y_2
            }
            19 -> {
                val composer = arg2 as y_2
            }
            20 -> {
                val composer = arg2 as y_2
            }
            21 -> {
                val composer = arg2 as y_2
            }
            23 -> {
                val composer = arg2 as s
            }
            24 -> {
                val composer = arg2 as y_2
            }
            25 -> {
                val composer = arg2 as y_2
            }
            26 -> {
                val composer = arg2 as y_2
            }
            else -> {
                val composer = arg2 as y_2
            }
        }
    }
}
