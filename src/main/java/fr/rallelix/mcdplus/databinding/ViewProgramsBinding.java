/*
 * Binds R.layout.view_programs, whose root is a ProgramRewardRecyclerView; that one view is
 * returned by getRoot and also held in programRewardRecyclerView. inflate inflates without
 * attaching, adds the view to parent if asked, then hands the root to bind.
 */
package fr.rallelix.mcdplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.ui.fidelity.rewards.ProgramRewardRecyclerView;

public final class ViewProgramsBinding implements ViewBinding {
  @NonNull
  private final ProgramRewardRecyclerView rootView;

  /**
   * Same reference as rootView, so changes made through either one affect the same view.
   */
  @NonNull
  public final ProgramRewardRecyclerView programRewardRecyclerView;

  private ViewProgramsBinding(@NonNull ProgramRewardRecyclerView rootView,
      @NonNull ProgramRewardRecyclerView programRewardRecyclerView) {
    this.rootView = rootView;
    this.programRewardRecyclerView = programRewardRecyclerView;
  }

  @Override
  @NonNull
  public ProgramRewardRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgramsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout root isn't a ProgramRewardRecyclerView.
    ProgramRewardRecyclerView programRewardRecyclerView = (ProgramRewardRecyclerView) rootView;

    return new ViewProgramsBinding((ProgramRewardRecyclerView) rootView,
        programRewardRecyclerView);
  }
}
