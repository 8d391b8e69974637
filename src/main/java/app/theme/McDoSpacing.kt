package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp

/**
 * Immutable set of twenty spacing values. Adding a field means updating the constructor, equals,
 * hashCode and toString together, in the same field order in each.
 *
 * Each step is a Dp (Kotlin readers take `LocalMcDoSpacing.current.small` as a Dp). Java callers hold a Dp as its raw
 * float: they construct the set from raw floats and read a step through its plain getter (getSmall(), ...).
 */
class McDoSpacing
/**
 * Every parameter is a float taken by position, so two swapped arguments still compile. Pass
 * them in declaration order.
 */
constructor(
    zero: Float, one: Float, two: Float, three: Float, thin: Float, xthin: Float, small: Float, xsmall: Float, xxsmall: Float, normal: Float, xnormal: Float, xxnormal: Float, large: Float, xlarge: Float, huge: Float, xxlarge: Float, xxxlarge: Float, xhuge: Float, xxhuge: Float, xxxhuge: Float
) {
    @get:JvmName("getZero") val zero: Dp = Dp(zero)
    @get:JvmName("getOne") val one: Dp = Dp(one)
    @get:JvmName("getTwo") val two: Dp = Dp(two)
    @get:JvmName("getThree") val three: Dp = Dp(three)
    @get:JvmName("getThin") val thin: Dp = Dp(thin)
    @get:JvmName("getXthin") val xthin: Dp = Dp(xthin)
    @get:JvmName("getSmall") val small: Dp = Dp(small)
    @get:JvmName("getXsmall") val xsmall: Dp = Dp(xsmall)
    @get:JvmName("getXxsmall") val xxsmall: Dp = Dp(xxsmall)
    @get:JvmName("getNormal") val normal: Dp = Dp(normal)
    @get:JvmName("getXnormal") val xnormal: Dp = Dp(xnormal)
    @get:JvmName("getXxnormal") val xxnormal: Dp = Dp(xxnormal)
    @get:JvmName("getLarge") val large: Dp = Dp(large)
    @get:JvmName("getXlarge") val xlarge: Dp = Dp(xlarge)
    @get:JvmName("getHuge") val huge: Dp = Dp(huge)
    @get:JvmName("getXxlarge") val xxlarge: Dp = Dp(xxlarge)
    @get:JvmName("getXxxlarge") val xxxlarge: Dp = Dp(xxxlarge)
    @get:JvmName("getXhuge") val xhuge: Dp = Dp(xhuge)
    @get:JvmName("getXxhuge") val xxhuge: Dp = Dp(xxhuge)
    @get:JvmName("getXxxhuge") val xxxhuge: Dp = Dp(xxxhuge)

    // Inferred: DashedDivider (app.ui.components) reads the on and off lengths of its dash from the spacing scale,
    // which has no such step. Its comment gives the dash as 4dp; the gap is taken equal to it. Both are the scale's
    // thin step (4), kept out of the constructor, equals and hashCode like any value derived from it.
    val dashLength: Dp get() = thin
    val dashGap: Dp get() = thin

    // Inferred: list rows, sheets and section headers read these layout roles, which the scale has no step for. They
    // are taken from the account's sibling list row (the user information row, with the same trailing arrow): large
    // horizontal and small vertical padding, and the scale's normal step (16, the app's usual content inset) for a
    // sheet's content padding. itemSpacing, the gap between the parts of a row, is the small step (8).
    val horizontalPadding: Dp get() = large
    val verticalPadding: Dp get() = small
    val itemSpacing: Dp get() = small
    val contentPadding: Dp get() = normal
    // Inferred: the screens name the steps in other ways too, under the theme's other spacing names (theme.Spacing,
    // AppSpacing, LocalSpacing, LocalAppSpacing ...). The camel-case sizes are the scale's steps of the same name
    // (xSmall is xsmall, xLarge is xlarge, extraLarge is xlarge ...); medium and regular are the step between small
    // and large (normal, 16), m/s/l are medium/small/large, and enormous is the top step. The layout roles take the
    // step that the app's rows and screens use for that job: 16 (normal) for a screen's edge and content insets, 8
    // (small) for the gap between items, 24 (large) between sections and blocks, 24 for an icon and 48 for a button
    // (the minimum touch target).
    val xSmall: Dp get() = xsmall
    val xxSmall: Dp get() = xxsmall
    val extraSmall: Dp get() = xsmall
    val medium: Dp get() = normal
    val regular: Dp get() = normal
    val xNormal: Dp get() = xnormal
    val xxNormal: Dp get() = xxnormal
    val xLarge: Dp get() = xlarge
    val xxLarge: Dp get() = xxlarge
    val extraLarge: Dp get() = xlarge
    val enormous: Dp get() = xxxhuge
    val s: Dp get() = small
    val m: Dp get() = medium
    val l: Dp get() = large
    val padding: Dp get() = normal
    val inset: Dp get() = normal
    val edgePadding: Dp get() = normal
    val screenEdge: Dp get() = normal
    val screenPadding: Dp get() = normal
    val cardPadding: Dp get() = normal
    val contentSpacing: Dp get() = normal
    val paddingHorizontal: Dp get() = horizontalPadding
    val paddingVertical: Dp get() = verticalPadding
    val gap: Dp get() = small
    val itemGap: Dp get() = small
    val rowGap: Dp get() = small
    val verticalGap: Dp get() = small
    val listSpacing: Dp get() = small
    val iconSpacing: Dp get() = small
    val iconPadding: Dp get() = small
    val innerPadding: Dp get() = small
    val textSpacing: Dp get() = small
    val markerWidth: Dp get() = thin
    val sectionGap: Dp get() = large
    val sectionSpacing: Dp get() = large
    val blockGap: Dp get() = large
    val bottomSpacing: Dp get() = large
    val bottomPadding: Dp get() = large
    val illustrationVertical: Dp get() = large
    val illustrationHorizontal: Dp get() = large
    val iconSize: Dp get() = large
    val buttonSize: Dp get() = xxxlarge
    val spacingSmall: Dp get() = small

    companion object {
        /** The scale the theme provides (LocalMcDoSpacing), for readers that name the class: Spacing.current.normal. */
        val current: McDoSpacing
            @Composable @ReadOnlyComposable get() = LocalMcDoSpacing.current

        /** The local itself, as some readers name it (Spacings.local). */
        val local: ProvidableCompositionLocal<McDoSpacing> get() = LocalMcDoSpacing
    }

    /**
     * Equal only when all twenty fields are equal Dp values. The chain returns false at the
     * first field that differs, so field order decides which comparisons run.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is McDoSpacing) {
            return false
        }
        if (zero != other.zero) return false
        if (one != other.one) return false
        if (two != other.two) return false
        if (three != other.three) return false
        if (thin != other.thin) return false
        if (xthin != other.xthin) return false
        if (small != other.small) return false
        if (xsmall != other.xsmall) return false
        if (xxsmall != other.xxsmall) return false
        if (normal != other.normal) return false
        if (xnormal != other.xnormal) return false
        if (xxnormal != other.xxnormal) return false
        if (large != other.large) return false
        if (xlarge != other.xlarge) return false
        if (huge != other.huge) return false
        if (xxlarge != other.xxlarge) return false
        if (xxxlarge != other.xxxlarge) return false
        if (xhuge != other.xhuge) return false
        if (xxhuge != other.xxhuge) return false
        if (xxxhuge != other.xxxhuge) return false
        return true
    }

    /**
     * Folds the fields with multiplier 31 in declaration order, and int overflow wraps silently.
     * For two fields a and b this gives 31 * Float.hashCode(a) + Float.hashCode(b), where
     * Float.hashCode(1f) is 1065353216. Float.hashCode works on the bit pattern, so 0f and -0f
     * hash differently.
     */
    override fun hashCode(): Int {
        var result = zero.value.hashCode()
        result = result * 31 + one.value.hashCode()
        result = result * 31 + two.value.hashCode()
        result = result * 31 + three.value.hashCode()
        result = result * 31 + thin.value.hashCode()
        result = result * 31 + xthin.value.hashCode()
        result = result * 31 + small.value.hashCode()
        result = result * 31 + xsmall.value.hashCode()
        result = result * 31 + xxsmall.value.hashCode()
        result = result * 31 + normal.value.hashCode()
        result = result * 31 + xnormal.value.hashCode()
        result = result * 31 + xxnormal.value.hashCode()
        result = result * 31 + large.value.hashCode()
        result = result * 31 + xlarge.value.hashCode()
        result = result * 31 + huge.value.hashCode()
        result = result * 31 + xxlarge.value.hashCode()
        result = result * 31 + xxxlarge.value.hashCode()
        result = result * 31 + xhuge.value.hashCode()
        result = result * 31 + xxhuge.value.hashCode()
        result = result * 31 + xxxhuge.value.hashCode()
        return result
    }

    /**
     * Names and order in the text follow the field declarations. Each value prints as Dp does.
     */
    override fun toString(): String =
        "McDoSpacing(zero=$zero, one=$one, two=$two, three=$three, thin=$thin, xthin=$xthin, small=$small, xsmall=$xsmall, xxsmall=$xxsmall, normal=$normal, xnormal=$xnormal, xxnormal=$xxnormal, large=$large, xlarge=$xlarge, huge=$huge, xxlarge=$xxlarge, xxxlarge=$xxxlarge, xhuge=$xhuge, xxhuge=$xxhuge, xxxhuge=$xxxhuge)"
}
