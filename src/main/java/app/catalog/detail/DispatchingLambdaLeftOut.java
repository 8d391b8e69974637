// Left out of the build (build/left-out.txt): the first commit's lines that DispatchingLambda.java no longer holds
// (46 lines), moved here unchanged, in the declarations they stood in. Why: lines of DispatchingLambda.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95, bbba7b44.
package app.catalog.detail;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerCore;
import app.events.Flow;
/**
 * Runs one Compose callback chosen by the mode field. invoke receives a composer and a
 * changed-flags argument. Each mode either tests the composer's shouldExecute or calls one
 * composable with the content field.
 */
public final class DispatchingLambda implements Function2 {
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast comes before the switch, so every mode needs a Composer2 as its first argument.
        // Any other object throws ClassCastException, and null passes the cast.
        Composer2 composer = (Composer2) composerArg;
        switch (this.mode) {
            case 0:
                {
                    // The composer must also be a ComposerCore here, or this cast throws
                    // ClassCastException.
                    ComposerCore composerCore = (ComposerCore) composer;
                    // The first argument keeps only bit 0 of intValue, and the second is true
                    // unless bits 0–1 equal 2. So intValue 3 gives (1, true), 2 gives (0, false)
                    // and 0 gives (0, true).
                    if (composerCore.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    } else {
                    }
                }
            case 1:
                // Mode 1 hands the content field and the composer to the composable, with
                // updateChangedFlags(1) as the changed flags it passes on.
                ScreenComposables.EventsSection(this.content, composer, ComposeUtils.updateChangedFlags(1));
            case 2:
                int changed3 = ComposeUtils.updateChangedFlags(1);
            case 3:
                {
                    ComposerCore composerCore = (ComposerCore) composer;
                    // Modes 3, 6, 9, 12, 15, 18, 21, 22, 24 and 26 make the same ComposerCore cast
                    // and the same shouldExecute test on intValue as mode 0.
                    if (composerCore.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    } else {
                    }
                }
            case 4:
                // Modes 4, 8, 17, 23, 25 and 28 follow the pattern of mode 1. Each calls its own
                // composable with content, the composer and updateChangedFlags(1).
                ConsentScreens.showConsentEvents(this.content, composer, ComposeUtils.updateChangedFlags(1));
            case 5:
                int changed6 = ComposeUtils.updateChangedFlags(1);
            case 6:
                {
                    ComposerCore composerCore = (ComposerCore) composer;
                    if (composerCore.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    } else {
                    }
                }
            case 7:
                int changed7 = ComposeUtils.updateChangedFlags(1);
            case 8:
                ScreenComponentsKt.eventsSheet(this.content, composer, ComposeUtils.updateChangedFlags(1));
            case 9:
                {
                    ComposerCore composerCore = (ComposerCore) composer;
                    if (composerCore.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    } else {
                    }
                }
            case 10:
                int changed10 = ComposeUtils.updateChangedFlags(1);
            case 11:
                int changed11 = ComposeUtils.updateChangedFlags(1);
            case 12:
                {
                    ComposerCore composerCore = (ComposerCore) composer;
                    if (composerCore.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    } else {
                    }
                }
            case 13:
                int changed13 = ComposeUtils.updateChangedFlags(1);
            case 14:
                int changed14 = ComposeUtils.updateChangedFlags(1);
            case 15:
                {
                    ComposerCore composerCore = (ComposerCore) composer;
                    if (composerCore.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    } else {
                    }
                }
            case 16:
                int changed16 = ComposeUtils.updateChangedFlags(1);
            case 17:
                EventsHost.EventsHost(this.content, composer, ComposeUtils.updateChangedFlags(1));
            case 18:
                {
                    ComposerCore composerCore = (ComposerCore) composer;
                    if (composerCore.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    } else {
                    }
                }
            case 19:
                int changed19 = ComposeUtils.updateChangedFlags(1);
            case 20:
                int changed20 = ComposeUtils.updateChangedFlags(1);
            case 21:
                {
                    ComposerCore composerCore = (ComposerCore) composer;
                    if (composerCore.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    } else {
                    }
                }
            case 22:
                {
                    ComposerCore composerCore = (ComposerCore) composer;
                    if (composerCore.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    } else {
                    }
                }
            case 23:
                BookingCanceledSnackbarKt.BookingCanceledSnackbar(this.content, composer, ComposeUtils.updateChangedFlags(1));
            case 24:
                {
                    ComposerCore composerCore = (ComposerCore) composer;
                    if (composerCore.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    } else {
                    }
                }
            case 25:
                EventsKt.handleEvents(this.content, composer, ComposeUtils.updateChangedFlags(1));
            case 26:
                {
                    ComposerCore composerCore = (ComposerCore) composer;
                    if (composerCore.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    } else {
                    }
                }
            case 27:
                int changed22 = ComposeUtils.updateChangedFlags(1);
            case 28:
                ProductScreens.showNationalCatalogError(this.content, composer, ComposeUtils.updateChangedFlags(1));
            // Any mode outside 0 to 28 reaches this default branch.
            default:
                int changed25 = ComposeUtils.updateChangedFlags(1);
        }
    }
}
