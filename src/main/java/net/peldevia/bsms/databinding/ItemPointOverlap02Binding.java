/*
 * Binds the item_point_overlap_02 layout, whose root is a LinearLayoutCompat, to typed fields for
 * two text views used as delete and modify controls, a checkbox, and two text views for name and
 * tips. The inflate overloads inflate the layout and pass the root to bind. bind looks up the five
 * children by id in declaration order and builds the binding only when all are present. Otherwise
 * it throws with the resource name of the first missing id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemPointOverlap02Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatTextView btnModify;

  /**
   * Unlike ItemPointOverlap01Binding, which holds an image view as imgSwitch, this layout provides
   * an AppCompatCheckBox as cbSwitch.
   */
  @NonNull
  public final AppCompatCheckBox cbSwitch;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * The constructor is private, so instances come only from bind, with all five views already
   * checked for null.
   */
  private ItemPointOverlap02Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnDelete, @NonNull AppCompatTextView btnModify,
      @NonNull AppCompatCheckBox cbSwitch, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnModify = btnModify;
    this.cbSwitch = cbSwitch;
    this.tvName = tvName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointOverlap02Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root stays detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointOverlap02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below performs any attaching, so
    // bind always receives the root itself.
    View root = inflater.inflate(R.layout.item_point_overlap_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointOverlap02Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out before the constructor runs. id keeps the id of that lookup, and
    // the later lookups are skipped.
    missingId: {
      id = R.id.btn_delete;
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      AppCompatTextView btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.cb_switch;
      AppCompatCheckBox cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemPointOverlap02Binding((LinearLayoutCompat) rootView, btnDelete, btnModify,
          cbSwitch, tvName, tvTips);
    }
    // For example, if the first four views are present but tv_tips is absent, id equals
    // R.id.tv_tips, and the message reads "Missing required view with ID: " followed by that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
