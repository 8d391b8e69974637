// Left out of the build (build/left-out.txt): the first commit's lines that the built PaymentLoginKt.kt no longer
// holds (101 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// PaymentLoginKt.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 590e7509,
// 9b66a07b, a1211014, 39c5c69a, 46e64505, 589a02e7, 41cdc7e3, 4fa07f4a, 3dfaced0.
// What was dropped, and the proof: currentSnapshot, resetTransparentSnapshot, withMutableSnapshot and
// restoreSnapshot are the Compose runtime's own snapshot code (threadSnapshot, TransparentObserver*Snapshot and the
// read-observer merge are internal to androidx.compose.runtime and can't compile outside it); their one caller,
// app/dispatch6/SharedStateHolder.kt, is itself a left-out copy of Compose UI code. The library's copy is the one
// built. toTrackingEvent moved, unchanged, to app/ui2/UserEventTracking.kt so that its callers compile.
package app.ui2
import androidx.compose.runtime.internal.currentThreadId
import androidx.compose.runtime.snapshots.MutableSnapshot
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.TransparentObserverMutableSnapshot
import androidx.compose.runtime.snapshots.TransparentObserverSnapshot
import androidx.compose.runtime.snapshots.createTransparentSnapshotWithNoParentReadObserver
import androidx.compose.runtime.snapshots.mergedReadObserver
import androidx.compose.runtime.snapshots.threadSnapshot
import app.components.PrimaryButton
import app.components.TextButton
import app.components.TextInputField
import app.theme.LocalTheme
import app.theme.LocalTypography
fun loginContent(
    getLoginState: () -> AncvLoginState,
) {
    Column(
    ) {
        PaymentHeader.paymentHeader(string(R.string.ancv_payment_login_title))
    }
}
fun identifierField(
    getLoginState: () -> AncvLoginState,
) {
    val identifierInvalid = remember { derivedStateOf { getLoginState().isIdentifierInvalid } }
    TextInputField(
        singleLine = true
    )
    DimenResources.verticalSpace(LocalSpacing.current.medium)
    Text(
        color = LocalTheme.current.colors.primaryText,
        style = LocalTypography.current.largeBody01
    )
    if (identifierInvalid.value) {
        DimenResources.verticalSpace(LocalSpacing.current.medium)
    }
}
fun validationSection(
    getLoginState: () -> AncvLoginState,
) {
    val loginState = remember { derivedStateOf { getLoginState().isValidateEnabled } }
}
/**
 * Reads the snapshot bound to the calling thread; null when there is none.
 */
fun currentSnapshot(): Snapshot? {
    return threadSnapshot.get()
}
/**
 * The returned snapshot is meant to be handed to restoreSnapshot later. A transparent snapshot
 * owned by this thread is reused with its read observer cleared. One from another thread, or any
 * other kind, gets a new transparent child that is made current.
 */
fun resetTransparentSnapshot(snapshot: Snapshot?): Snapshot? {
    if (snapshot is TransparentObserverMutableSnapshot) {
        if (snapshot.threadId == currentThreadId()) {
            snapshot.readObserver = null
            return snapshot
        }
    }
    if (snapshot is TransparentObserverSnapshot) {
        if (snapshot.threadId == currentThreadId()) {
            snapshot.readObserver = null
            return snapshot
        }
    }
    val initial = createTransparentSnapshotWithNoParentReadObserver(snapshot, null, false)
    initial.makeCurrent()
    return initial
}
fun withMutableSnapshot(block: (Any) -> Unit, action: () -> Any?): Any? {
    val current = threadSnapshot.get()
    // A transparent mutable snapshot already owned by this thread is reused. The block is merged
    // into its read observer instead of nesting a new snapshot. Both observers are put back in the
    // finally, so the caller's observers survive an exception from action.
    if (current is TransparentObserverMutableSnapshot && current.threadId == currentThreadId()) {
        val origEnter = current.readObserver
        val origExit = current.writeObserver
        try {
            current.readObserver = mergedReadObserver(block, origEnter, true)
            current.writeObserver = origExit
            return action()
        } finally {
            current.readObserver = origEnter
            current.writeObserver = origExit
        }
    }
    val snapshot = when {
        // A read-only current snapshot yields a read-only child with the block as its read
        // observer. A mutable or absent one is wrapped in a new transparent mutable snapshot
        // instead.
        current != null && current !is MutableSnapshot -> {
            current.takeNestedSnapshot(block)
        }
        else -> {
            TransparentObserverMutableSnapshot(
                current as? MutableSnapshot,
                block,
            )
        }
    }
    try {
        // makeCurrent returns the snapshot that was current before. The inner finally puts it back
        // before the outer finally disposes, so the thread never keeps a disposed snapshot as
        // current, even when action throws.
        val previous = snapshot.makeCurrent()
        try {
            return action()
        } finally {
            snapshot.restoreCurrent(previous)
        }
    } finally {
        snapshot.dispose()
    }
}
fun restoreSnapshot(previous: Snapshot?, current: Snapshot, block: ((Any) -> Unit)?) {
    // Equality means the existing snapshot was reused, so only its read observer is restored.
    // Otherwise a new snapshot was made current and must be unwound, then disposed. A reused
    // snapshot that is not transparent is an error.
    if (previous == current) {
        when (previous) {
            is TransparentObserverMutableSnapshot -> {
                previous.readObserver = block
            }
            is TransparentObserverSnapshot -> {
                previous.readObserver = block
            }
            else -> error("Non-transparent snapshot was reused: $previous")
        }
    } else {
        current.restoreCurrent(previous)
        current.dispose()
    }
}
fun UserEvent.toTrackingEvent(): AnalyticsEvent? {
    if (event == HomeShown) {
        return HomeShownTracking
    }
    if (event == LoginShown) {
        return LoginShownTracking
    }
    if (event is RegistrationConfirmed) {
        val eventOrig = ScreenViewEvent("register_confirmation_screen", "RegistrationThanksFragment", "login_part")
        eventOrig.addProperties(mapOf(Pair("method", "email")))
    }
    if (event == AccountShown) {
        return AccountShownTracking
    }
    if (event == ProfileShown) {
        return ProfileShownTracking
    }
    if (event == CartShown) {
        return CartShownTracking
    }
    if (event == RegistrationShown) {
        return RegistrationShownTracking
    }
    if (event == LoyaltyShown) {
        return LoyaltyShownTracking
    }
    if (event == LoyaltyRewardsShown) {
        return LoyaltyRewardsShownTracking
    }
    if (event == OrderHistoryShown) {
        return OrderHistoryShownTracking
    }
    if (event is ServiceModeEvent) {
        val service = ServiceMode.TABLE_SERVICE
    }
    if (event is RestaurantEvent) {
        if (event is RestaurantListShown) {
            return RestaurantListShownTracking
        }
    }
    if (event is LocationPermissionAsked) {
        return LocationPermissionAskedTracking
    }
}
