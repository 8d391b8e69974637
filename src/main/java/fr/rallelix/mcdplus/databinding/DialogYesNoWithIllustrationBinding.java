/*
 * Binds the dialog_yes_no_with_illustration layout: a ConstraintLayout root holding a back image,
 * headline and body texts, an illustration, yes and no MaterialButtons and a custom
 * NoticeTextView. Both inflate overloads end in bind. bind checks the seven children in a fixed
 * order and throws on the first absent one, so each public field is set once and is never null.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.ui.info.NoticeTextView;

public final class DialogYesNoWithIllustrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final MaterialButton noButton;

  @NonNull
  public final NoticeTextView notice;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final MaterialButton yesButton;

  /**
   * Private, so bind is the only way to build an instance; the two MaterialButtons and two
   * TextViews must keep their positions, since swapped arguments would still compile.
   */
  private DialogYesNoWithIllustrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView headline, @NonNull ImageView illustration,
      @NonNull MaterialButton noButton, @NonNull NoticeTextView notice,
      @NonNull TextView textContent, @NonNull MaterialButton yesButton) {
    this.rootView = rootView;
    this.back = back;
    this.headline = headline;
    this.illustration = illustration;
    this.noButton = noButton;
    this.notice = notice;
    this.textContent = textContent;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYesNoWithIllustrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYesNoWithIllustrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself comes back for bind; parent only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.dialog_yes_no_with_illustration, parent, false);
    // A null parent with attachToParent true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYesNoWithIllustrationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id in id.
    int id;
    // Lookups follow alphabetical id order, so if headline and yesButton are both missing, the
    // message names headline.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      // These ids are camelCase (noButton, textContent, yesButton) unlike the others, and must
      // match the layout exactly.
      id = R.id.noButton;
      MaterialButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.notice;
      // The generic result is cast on assignment, so a view of another class under notice throws
      // ClassCastException rather than returning null.
      NoticeTextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.yesButton;
      MaterialButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogYesNoWithIllustrationBinding((ConstraintLayout) rootView, back, headline,
          illustration, noButton, notice, textContent, yesButton);
    }
    // Builds the message from the full resource name, e.g. one ending in ":id/notice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
