/*
 * Runs one of ten composable bodies as a three-argument function: a scope receiver, a composer and
 * an Int of change bits, with [content] as the body's inner lambda. Apart from arity 1, each body
 * first tests the change bits through P and either does its work or calls S() alone. The
 * node-emitting arities (0, 3, 4 and the else branch) share one order: build a modifier and
 * measure policy, capture the key hash and local map, call c0(), pick l or m0 by S, apply the node
 * setters, then run content. Arities 2 and 5–8 only gate a call of content.
 */
package app.compose

import app.compose.content.ContentCalls
import app.compose.nodes.NodeUpdates
import app.compose.providers.ContentWrapperLambda
import app.lambdas.ContentLambdas
import app.theme.Spacing
import app.theme.SpacingLocals
import app.ui2.PaddingModifiers
import kotlin.jvm.functions.Function3
import compose.layout.ComposeNodeSetters

// Several composable content lambdas share this class; [arity] selects the body that runs.
class ComposeContentLambda2(
    @JvmField val content: i3.d_2,
    @JvmField val arity: Int
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Each branch casts all three arguments before use, so a receiver or composer of the wrong
     * type, or a changedArg that is not a boxed Int, throws ClassCastException instead of being
     * ignored.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        // Values 0 to 8 have their own branches; every other value, negatives included, falls
        // through to the else branch.
        when (arity) {
            0 -> {
                val paddingValues = receiver as x1.h1_2
                val composer = composerArg as a3.s
                var changed = changedArg as Int
                // Bits 1–2 (mask 6) are zero when the caller left the receiver's state unset; the
                // result of g on paddingValues then fills them with 4 or 2, so the test below
                // always sees one of the two.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as a3.y_2).g(paddingValues)) 4 else 2
                }
                // Worked: changed = 16 with g false becomes 18, and 18 and 0x13 is 18, so
                // hasChanges is false; changed = 17 becomes 19 and gives true, as does any value
                // with bit 1 clear.
                val hasChanges = (changed and 0x13) != 18
                // Bit 0 goes to P separately from hasChanges.
                val forceFlag = changed and 1
                val composerImpl = composer as a3.y_2
                // When P returns false nothing is built and only S() is called.
                if (composerImpl.P(forceFlag, hasChanges)) {
                    val baseModifier = x1.c_2.t(x1.t1_2.c, paddingValues)
                    val spacingLocal = SpacingLocals.LocalSpacing
                    // The spacing's large value is passed as the second and fourth arguments with
                    // 0 as the third, on top of the modifier built from x1.t1_2.c and the padding
                    // values.
                    val modifier = PaddingModifiers.padding(
                        baseModifier,
                        (composerImpl.k(spacingLocal) as Spacing).large,
                        0.0F,
                        (composerImpl.k(spacingLocal) as Spacing).large,
                        2
                    )
                    // Arities 0, 3 and 4 all use this same measure policy built from p3.c_2.a and
                    // false.
                    val measurePolicy = x1.o_2.d(p3.c_2.a, false)
                    // The key hash and local map are captured before c0() is called, and the
                    // setter steps below use these captured values.
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val compositionLocalMap = composerImpl.m()
                    val materializedModifier = p3.a_2.c(composerImpl, modifier)
                    val nodeFactory = ComposeNodeSetters.Constructor
                    // c0() comes before the S test; when S is true the Constructor factory goes to
                    // l, otherwise m0() is called, and the setters run in both cases.
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    // Setters run in a fixed order: measure policy, composition locals, key hash
                    // (through k rather than r), the deactivated-node assertion, then the
                    // modifier; content runs only after all of them.
                    a3.n_2.r(composerImpl, measurePolicy, ComposeNodeSetters.SetMeasurePolicy)
                    a3.n_2.r(composerImpl, compositionLocalMap, ComposeNodeSetters.SetResolvedCompositionLocals)
                    a3.n_2.k(composerImpl, compositeKeyHash, ComposeNodeSetters.SetCompositeKeyHash)
                    a3.n_2.o(composerImpl, ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion)
                    a3.n_2.r(composerImpl, materializedModifier, ComposeNodeSetters.SetModifier)
                    // Content runs last, through ContentCalls.invokeContent with 0 and true.
                    ContentCalls.invokeContent(0, content, composerImpl, true)
                } else {
                    composerImpl.S()
                }
            }

            // Unlike every other arity, no skip test is made: the receiver and changed value are
            // only cast, and content always runs with 0.
            1 -> {
                receiver as p1.z_2
                val composer = composerArg as a3.s
                changedArg as Int
                content.invoke(composer, 0)
            }

            2 -> {
                receiver as x1.r_2
                val composer = composerArg as a3.s
                val changed = changedArg as Int
                // Mask 0x11 checks only bits 0 and 4: changed = 16 gives false, while 0, 1 or 17
                // give true; the receiver is never passed to g in these branches.
                val hasChanges = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(forceFlag, hasChanges)) {
                    content.invoke(composerImpl, 0)
                } else {
                    composerImpl.S()
                }
            }

            3 -> {
                val paddingValues = receiver as x1.h1_2
                val composer = composerArg as a3.s
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as a3.y_2).g(paddingValues)) 4 else 2
                }
                val hasChanges = (changed and 0x13) != 18
                val forceFlag = changed and 1
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(forceFlag, hasChanges)) {
                    // Same node sequence as arity 0, but the modifier comes from p3.p_2.b and the
                    // padding values with no spacing added.
                    val modifier = x1.c_2.t(p3.p_2.b, paddingValues)
                    val measurePolicy = x1.o_2.d(p3.c_2.a, false)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val compositionLocalMap = composerImpl.m()
                    val materializedModifier = p3.a_2.c(composerImpl, modifier)
                    val nodeFactory = ComposeNodeSetters.Constructor
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    a3.n_2.r(composerImpl, measurePolicy, ComposeNodeSetters.SetMeasurePolicy)
                    a3.n_2.r(composerImpl, compositionLocalMap, ComposeNodeSetters.SetResolvedCompositionLocals)
                    a3.n_2.k(composerImpl, compositeKeyHash, ComposeNodeSetters.SetCompositeKeyHash)
                    a3.n_2.o(composerImpl, ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion)
                    a3.n_2.r(composerImpl, materializedModifier, ComposeNodeSetters.SetModifier)
                    ContentCalls.invokeContent(0, content, composerImpl, true)
                } else {
                    composerImpl.S()
                }
            }

            4 -> {
                val itemScope = receiver as z1.d_2
                val composer = composerArg as a3.s
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as a3.y_2).g(itemScope)) 4 else 2
                }
                val hasChanges = (changed and 0x13) != 18
                val forceFlag = changed and 1
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(forceFlag, hasChanges)) {
                    // The modifier is built from the item scope and the value from q1.d_2.k(0, 6,
                    // null), with 3 as the last argument.
                    val modifier = z1.d_2.a(itemScope, q1.d_2.k(0, 6, null), 3)
                    val measurePolicy = x1.o_2.d(p3.c_2.a, false)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val compositionLocalMap = composerImpl.m()
                    val materializedModifier = p3.a_2.c(composerImpl, modifier)
                    val nodeFactory = ComposeNodeSetters.Constructor
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    a3.n_2.r(composerImpl, measurePolicy, ComposeNodeSetters.SetMeasurePolicy)
                    a3.n_2.r(composerImpl, compositionLocalMap, ComposeNodeSetters.SetResolvedCompositionLocals)
                    a3.n_2.k(composerImpl, compositeKeyHash, ComposeNodeSetters.SetCompositeKeyHash)
                    a3.n_2.o(composerImpl, ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion)
                    a3.n_2.r(composerImpl, materializedModifier, ComposeNodeSetters.SetModifier)
                    // Only this arity forwards part of the caller's bits: mask 0xe keeps bits 1–3,
                    // so changed = 5 (1 plus the 4 from g) passes 4.
                    content.invoke(itemScope, composerImpl, changed and 0xe)
                    // q(true) follows the content here, whereas arities 0 and 3 pass true into
                    // invokeContent instead.
                    composerImpl.q(true)
                } else {
                    composerImpl.S()
                }
            }

            // Arities 5, 6 and 7 have identical bodies, and arity 8 differs only in casting the
            // receiver to s2.f3_2; all four follow the arity-2 pattern.
            5 -> {
                receiver as x1.r1_2
                val composer = composerArg as a3.s
                val changed = changedArg as Int
                val hasChanges = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(forceFlag, hasChanges)) {
                    content.invoke(composerImpl, 0)
                } else {
                    composerImpl.S()
                }
            }

            6 -> {
                receiver as x1.r1_2
                val composer = composerArg as a3.s
                val changed = changedArg as Int
                val hasChanges = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(forceFlag, hasChanges)) {
                    content.invoke(composerImpl, 0)
                } else {
                    composerImpl.S()
                }
            }

            7 -> {
                receiver as x1.r1_2
                val composer = composerArg as a3.s
                val changed = changedArg as Int
                val hasChanges = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(forceFlag, hasChanges)) {
                    content.invoke(composerImpl, 0)
                } else {
                    composerImpl.S()
                }
            }

            8 -> {
                receiver as s2.f3_2
                val composer = composerArg as a3.s
                val changed = changedArg as Int
                val hasChanges = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(forceFlag, hasChanges)) {
                    content.invoke(composerImpl, 0)
                } else {
                    composerImpl.S()
                }
            }

            else -> {
                val rowScope = receiver as x1.r1_2
                val composer = composerArg as a3.s
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as a3.y_2).g(rowScope)) 4 else 2
                }
                val hasChanges = (changed and 0x13) != 18
                val forceFlag = changed and 1
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(forceFlag, hasChanges)) {
                    // Y with this fixed key and q(false) bracket the x1.c_2.f call, which runs
                    // before any node work starts.
                    composerImpl.Y(-1394361313)
                    x1.c_2.f(composerImpl, s2.s.c)
                    composerImpl.q(false)
                    // The modifier is derived from the row scope with x1.t1_2.b and 1.0F.
                    val modifier = x1.r1_2.b(rowScope, x1.t1_2.b, 1.0F)
                    // Unlike the other node branches, the measure policy is built through the
                    // composer from x1.i_2.a, p3.c_2.k and 48.
                    val measurePolicy = x1.p1_2.a(x1.i_2.a, p3.c_2.k, composerImpl, 48)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val compositionLocalMap = composerImpl.m()
                    val materializedModifier = p3.a_2.c(composerImpl, modifier)
                    val nodeFactory = ComposeNodeSetters.Constructor
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    a3.n_2.r(composerImpl, measurePolicy, ComposeNodeSetters.SetMeasurePolicy)
                    a3.n_2.r(composerImpl, compositionLocalMap, ComposeNodeSetters.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeNodeSetters.SetCompositeKeyHash
                    // The key hash setter runs inline here, only when S is true or M() differs
                    // from the captured hash, so an unchanged hash on a later pass skips the
                    // update.
                    if (composerImpl.S || composerImpl.M() != compositeKeyHash) {
                        NodeUpdates.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    a3.n_2.r(composerImpl, materializedModifier, ComposeNodeSetters.SetModifier)
                    // s2.v3_2.a receives field f of the value read for s2.x3_2.b and a lambda made
                    // by i3.e_2.c from key 1206983395 and ContentLambdas(26); q(true) then closes
                    // this node before the provider call below.
                    s2.v3_2.a(
                        (composerImpl.k(s2.x3_2.b) as s2.w3_2).f,
                        i3.e_2.c(1206983395, ContentLambdas(26), composerImpl),
                        composerImpl,
                        48
                    )
                    composerImpl.q(true)
                    val providedLocal: a3.n0_2 = s2.b0_2.a
                    // Traced: with k() true, a value of 0.8 from w3.k0_2.p gives 0.74 and 0.3
                    // gives 0.6; with k() false the outcomes swap; exactly 0.5 gives 0.6 either
                    // way. The chosen value goes to providedLocal.a, and a3.n_2.a gets it together
                    // with ContentWrapperLambda(content, 6, 0) and 56.
                    val contentColor = (composerImpl.k(s2.d0_2.a) as w3.r_2).a
                    // 0.74 or 0.6, chosen from the theme flag and the luminance of the current content colour
                    a3.n_2.a(
                        providedLocal.a(
                            if (if ((composerImpl.k(s2.y_2.a) as s2.x_2).k()) w3.k0_2.p(contentColor) > 0.5 else w3.k0_2.p(contentColor) < 0.5) 0.74F else 0.6F
                        ),
                        i3.e_2.c(-1033635954, ContentWrapperLambda(content, 6, 0.toByte()), composerImpl),
                        composerImpl,
                        56
                    )
                } else {
                    // On the skip path S() is the only call; neither the Y group, the node nor the
                    // provider runs.
                    composerImpl.S()
                }
            }
        }
    }
}
