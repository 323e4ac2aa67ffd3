/*
 * Keeps typed references to the four child views of the edit-dialog layout: one EditText and three
 * TextViews. Either inflate overload loads that layout and hands its root to bind. bind looks up
 * each child by ID and builds the instance, or throws if any child is absent. Each field is final
 * and set once, so one instance stays tied to one view tree.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class EditDiaolgLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edText;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirmed;

  @NonNull
  public final TextView tvTitle;

  private EditDiaolgLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText edText,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirmed, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edText = edText;
    this.tvCancel = tvCancel;
    this.tvConfirmed = tvConfirmed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDiaolgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the root takes layout parameters
   * from the parent without being added to it. The add is done explicitly below, so attachToParent
   * true needs a non-null parent, or addView throws.
   */
  @NonNull
  public static EditDiaolgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_diaolg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDiaolgLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the ID of the lookup being tried, so after a break it names the view that was not
    // found. Lookups run in a fixed order, and only the first absent view is reported.
    missingId: {
      id = R.id.ed_text;
      EditText edText = ViewBindings.findChildViewById(rootView, id);
      if (edText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirmed;
      TextView tvConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new EditDiaolgLayoutBinding((LinearLayout) rootView, edText, tvCancel, tvConfirmed,
          tvTitle);
    }
    // getResourceName turns the number into a package:type/entry name. For example, if the cancel
    // view is absent, the message ends in id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
