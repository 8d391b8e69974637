/*
 * Runs one of three small composable bodies, chosen by kind, around a stored CatalogItem and
 * callback. Each kind lets the composer skip its body when the changed bits show no change,
 * calling skipToGroupEnd then. Kind 0 renders the item's alternative pod. Kind 1 shows a close
 * button only for an ErrorState. Any other kind shows an error dialog for the item.
 */
package app.compose;

import app.booking2.ErrorState;
import androidx.compose.runtime.Composer;
import app.order.geofencing.ShowAlternativePodRequest;
import app.ui2.AlternativePodKt;
import app.gesture.ui.FormFieldsKt;
import zenvarel.registration.ui.ZenvarelCardErrorViews;
import catalog.CatalogItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import payment.cardregistration.BaseScreen;

public final class ComposeEffectLambda implements Function2 {
  public final int kind;

  /**
   * The item's type must match the kind: kind 0 and the default cast without checking and throw
   * ClassCastException on a mismatch, while kind 1 checks first.
   */
  public ComposeEffectLambda(CatalogItem content, Function0 callback, int kind) {
    this.kind = kind;
    this.content = content;
    this.callback = callback;
  }

  public final CatalogItem content;
  public final Function0 callback;

  @Override
  public final Object invoke(Object p1, Object p2) {
    int kind = this.kind;
    Composer composer = (Composer) p1;
    int changedValue = (Integer) p2;
    switch (kind) {
      case 0:
        {
          // For example, changed = 2 gives false and group 0, so shouldExecute may skip; 0 or 3
          // run the body.
          boolean shouldCompose = (changedValue & 3) != 2;
          int group = changedValue & 1;
          Composer impl = (Composer) composer;
          if (impl.shouldExecute(shouldCompose, group)) {
            AlternativePodKt.AlternativePodRedirection(((ShowAlternativePodRequest) content).getAlternativePod(), callback, impl, 0);
          } else {
            impl.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
      case 1:
        {
          boolean shouldCompose = (changedValue & 3) != 2;
          int group = changedValue & 1;
          Composer impl = (Composer) composer;
          if (impl.shouldExecute(shouldCompose, group)) {
            CatalogItem item = content;
            if (item instanceof ErrorState) {
              // The two branches open groups with different keys, so switching between an
              // ErrorState and another item replaces the group's contents rather than reusing the
              // other branch's slots; the else group stays empty.
              impl.startReplaceGroup(83062932);
              FormFieldsKt.closeButton(((ErrorState) item).message, callback, impl, 0);
              impl.endReplaceGroup();
            } else {
              impl.startReplaceGroup(-1719941631);
              impl.endReplaceGroup();
            }
          } else {
            impl.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
      default:
        {
          boolean shouldCompose = (changedValue & 3) != 2;
          int group = changedValue & 1;
          Composer impl = (Composer) composer;
          if (impl.shouldExecute(shouldCompose, group)) {
            // BaseScreen and the callback go to the dialog with changed flags 0.
            ZenvarelCardErrorViews.showErrorDialog((BaseScreen) content, callback, impl, 0);
          } else {
            impl.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
    }
  }
}
