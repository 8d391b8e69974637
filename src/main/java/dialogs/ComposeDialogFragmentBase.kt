package dialogs

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The base of the dialogs that inflate their own layout and show Compose content in its ComposeView
 * (OfferDetailsDialogFragment). Written from that subclass, which overrides onCreateView, onViewCreated, onResume
 * and onDestroy and nothing else; a bottom sheet, inferred from the app's other Compose sheet base
 * (app.register.ComposeBottomSheet).
 */
abstract class ComposeDialogFragmentBase : BottomSheetDialogFragment()
