// Left out of the build (build/left-out.txt): the first commit's lines that ListItemRenderer.java no longer holds
// (122 lines), moved here unchanged, in the declarations they stood in. Why: lines of ListItemRenderer.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 72e45138, acc7ab6d, 3dfaced0.
package app.ui.lambda;
import app.compose.screens.r_2;
import app.compose.screens.s;
import app.compose.screens.y_2;
import choices.ChoiceItem;
/**
 * invoke picks one of twelve branches by i (0 to 10, with any other value going to the default),
 * and each branch reads its composer from the third argument, obj3. The first, second and fourth
 * arguments are never read here.
 */
public final class ListItemRenderer implements Function4 {
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (i) {
            case 0: {
                s composer = (s) obj3;
                // Bits 2 and 4 of flags hold g's answer for lazyItemScope: 4 when true, 2 when
                // false. The call is skipped when either bit is already set. Starting from flags 0
                // with g false, flags becomes 2.
                if ((flags & 6) == 0) {
                    flags |= ((y_2) composer).g(lazyItemScope) ? 4 : 2;
                }
                // Bits 16 and 32 do the same for index: 32 when e is true, 16 when false.
                // Continuing the example, flags 2 with e false becomes 18.
                if ((flags & 48) == 0) {
                    flags |= ((y_2) composer).e(index) ? 32 : 16;
                }
                y_2 composerImpl = (y_2) composer;
                // 147 masks bits 1, 2, 16 and 128, so the second argument is false only when 2, 16
                // and 128 are set and 1 is clear. For example, flags 18 gives 18 != 146 (true),
                // 146 gives false, and 147 gives true. When P returns false only S runs; otherwise
                // the case's own body runs.
                if (!composerImpl.P(flags & 1, (flags & 147) != 146)) {
                    composerImpl.S();
                } else {
                    // Every case passes its own constant to Y, and all the constants in this
                    // switch differ. An added case should take a new one.
                    composerImpl.Y(-241365188);
                    composerImpl.q(false);
                }
            }
            case 1: {
                s composer = (s) obj3;
                if ((flags & 6) == 0) {
                    flags |= ((y_2) composer).g(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= ((y_2) composer).e(index) ? 32 : 16;
                }
                y_2 composerImpl = (y_2) composer;
                if (!composerImpl.P(flags & 1, (flags & 147) != 146)) {
                    composerImpl.S();
                } else {
                    composerImpl.Y(1439937467);
                    // The single | evaluates both g(callback) and i(offer) on every pass, so the
                    // second call still runs when the first already returns true.
                    boolean inputsChanged = composerImpl.g(callback) | composerImpl.i(offer);
                    Object remembered = composerImpl.M();
                    // the stored value is r_2.a. Only then is a new action built and passed to j0.
                    if (inputsChanged || remembered == r_2.a) {
                        composerImpl.j0(remembered);
                    }
                    composerImpl.q(false);
                }
            }
            case 2: {
                s composer = (s) obj3;
                if ((flags & 6) == 0) {
                    flags |= ((y_2) composer).g(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= ((y_2) composer).e(index) ? 32 : 16;
                }
                y_2 composerImpl = (y_2) composer;
                if (!composerImpl.P(flags & 1, (flags & 147) != 146)) {
                    composerImpl.S();
                } else {
                    // This case matches case 1 except for its Y constant.
                    composerImpl.Y(-402671110);
                    boolean inputsChanged = composerImpl.g(callback) | composerImpl.i(offer);
                    Object remembered = composerImpl.M();
                    if (inputsChanged || remembered == r_2.a) {
                        composerImpl.j0(remembered);
                    }
                    composerImpl.q(false);
                }
            }
            case 3: {
                s composer = (s) obj3;
                if ((flags & 6) == 0) {
                    flags |= ((y_2) composer).g(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= ((y_2) composer).e(index) ? 32 : 16;
                }
                y_2 composerImpl = (y_2) composer;
                if (!composerImpl.P(flags & 1, (flags & 147) != 146)) {
                    composerImpl.S();
                } else {
                    composerImpl.Y(-1360847648);
                    // Index 0, the first entry, takes the else path and gets no
                    // DimenResources.spacing call. Every later index asks for R.dimen.normal with
                    // 0 as the last argument.
                    if (index != 0) {
                        composerImpl.Y(-1845013173);
                        DimenResources.spacing(R.dimen.normal, composerImpl, 0);
                    } else {
                        composerImpl.Y(-1360806605);
                    }
                    // Two q(false) calls close this case because either path makes two Y calls:
                    // the outer one and one inside the if or else. In every case here the number
                    // of Y calls equals the number of q(false) calls, so that count should stay
                    // matched when a branch is added.
                    composerImpl.q(false);
                    composerImpl.q(false);
                }
            }
            case 4: {
                s composer = (s) obj3;
                if ((flags & 6) == 0) {
                    flags |= ((y_2) composer).g(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= ((y_2) composer).e(index) ? 32 : 16;
                }
                y_2 composerImpl = (y_2) composer;
                if (!composerImpl.P(flags & 1, (flags & 147) != 146)) {
                    composerImpl.S();
                } else {
                    composerImpl.Y(-530487095);
                    composerImpl.q(false);
                }
            }
            case 5: {
                s composer = (s) obj3;
                if ((flags & 6) == 0) {
                    flags |= ((y_2) composer).g(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= ((y_2) composer).e(index) ? 32 : 16;
                }
                y_2 composerImpl = (y_2) composer;
                if (!composerImpl.P(flags & 1, (flags & 147) != 146)) {
                    composerImpl.S();
                } else {
                    composerImpl.Y(81869285);
                    composerImpl.q(false);
                }
            }
            case 6: {
                s composer = (s) obj3;
                if ((flags & 6) == 0) {
                    flags |= ((y_2) composer).g(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= ((y_2) composer).e(index) ? 32 : 16;
                }
                y_2 composerImpl = (y_2) composer;
                if (!composerImpl.P(flags & 1, (flags & 147) != 146)) {
                    composerImpl.S();
                } else {
                    composerImpl.Y(1312011100);
                    composerImpl.q(false);
                }
            }
            case 7: {
                s composer = (s) obj3;
                if ((flags & 6) == 0) {
                    flags |= ((y_2) composer).g(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= ((y_2) composer).e(index) ? 32 : 16;
                }
                y_2 composerImpl = (y_2) composer;
                if (!composerImpl.P(flags & 1, (flags & 147) != 146)) {
                    composerImpl.S();
                } else {
                    composerImpl.Y(-2061993451);
                    composerImpl.q(false);
                }
            }
            case 8: {
                s composer = (s) obj3;
                if ((flags & 6) == 0) {
                    flags |= ((y_2) composer).g(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= ((y_2) composer).e(index) ? 32 : 16;
                }
                y_2 composerImpl = (y_2) composer;
                if (!composerImpl.P(flags & 1, (flags & 147) != 146)) {
                    composerImpl.S();
                } else {
                    composerImpl.Y(787418204);
                    // stored value is r_2.a.
                    boolean inputsChanged = composerImpl.g(callback) | composerImpl.i(newsItem);
                    Object remembered = composerImpl.M();
                    if (inputsChanged || remembered == r_2.a) {
                        composerImpl.j0(remembered);
                    }
                    composerImpl.q(false);
                }
            }
            case 9: {
                s composer = (s) obj3;
                if ((flags & 6) == 0) {
                    flags |= ((y_2) composer).g(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= ((y_2) composer).e(index) ? 32 : 16;
                }
                y_2 composerImpl = (y_2) composer;
                if (!composerImpl.P(flags & 1, (flags & 147) != 146)) {
                    composerImpl.S();
                } else {
                    composerImpl.Y(-6721337);
                    // Case 9 follows case 8 step for step, but its input is vehicle where case 8
                    // uses newsItem, and its Y constant differs.
                    boolean inputsChanged = composerImpl.g(callback) | composerImpl.i(vehicle);
                    Object remembered = composerImpl.M();
                    if (inputsChanged || remembered == r_2.a) {
                        composerImpl.j0(remembered);
                    }
                    composerImpl.q(false);
                }
            }
            case 10: {
                s composer = (s) obj3;
                if ((flags & 6) == 0) {
                    flags |= ((y_2) composer).g(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= ((y_2) composer).e(index) ? 32 : 16;
                }
                y_2 composerImpl = (y_2) composer;
                if (!composerImpl.P(flags & 1, (flags & 147) != 146)) {
                    composerImpl.S();
                } else {
                    composerImpl.Y(-402700439);
                    composerImpl.q(false);
                }
            }
            // Any i outside 0 to 10 lands here, so an unlisted value still runs the flag preamble
            // and one Y/q pair.
            default: {
                s composer = (s) obj3;
                if ((flags & 6) == 0) {
                    flags |= ((y_2) composer).g(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= ((y_2) composer).e(index) ? 32 : 16;
                }
                y_2 composerImpl = (y_2) composer;
                if (!composerImpl.P(flags & 1, (flags & 147) != 146)) {
                    composerImpl.S();
                } else {
                    composerImpl.Y(-119154273);
                    composerImpl.q(false);
                }
            }
        }
    }
}
