/*
 * Connects the instruction resource, whose root is a FrameLayout, to three typed TextView
 * references. inflate builds the tree and calls bind. bind looks up each TextView by id in a fixed
 * order and stores them with the root. A missing id makes bind throw instead of returning a
 * partial binding.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class InstructionBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers place this FrameLayout, not the individual TextViews, into a
   * parent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDoCmd;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvTitle;

  private InstructionBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDoCmd,
      @NonNull TextView tvLiveName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDoCmd = tvDoCmd;
    this.tvLiveName = tvLiveName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters; attaching manually keeps the inflated FrameLayout
    // as the bound root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstructionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // If both tv_do_cmd and tv_title are missing, only tv_do_cmd is reported, because the
      // lookups stop at the first failure.
      id = R.id.tv_do_cmd;
      TextView tvDoCmd = ViewBindings.findChildViewById(rootView, id);
      if (tvDoCmd == null) {
        break missingId;
      }

      id = R.id.tv_live_name;
      TextView tvLiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and runs only after all three TextViews were found.
      return new InstructionBinding((FrameLayout) rootView, tvDoCmd, tvLiveName, tvTitle);
    }
    // id names the failed lookup, so a missing tv_live_name gives a message ending in
    // id/tv_live_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
