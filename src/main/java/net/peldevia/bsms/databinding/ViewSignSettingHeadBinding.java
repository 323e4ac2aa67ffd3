/*
 * Holds typed references to the sign-setting header layout view_sign_setting_head: two check
 * boxes, a RadioGroup rg with two RadioButtons, and a tips text view, all under a
 * LinearLayoutCompat root. inflate builds the tree and delegates to bind. bind checks six ids in a
 * fixed order and returns one binding holding them all. If an id cannot be found, it throws and
 * names the first one missing.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ViewSignSettingHeadBinding implements ViewBinding {
  /**
   * Private, returned by getRoot as a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox cbGoWork;

  @NonNull
  public final AppCompatCheckBox cbOffWork;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final AppCompatTextView tvTips;

  private ViewSignSettingHeadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox cbGoWork, @NonNull AppCompatCheckBox cbOffWork,
      @NonNull RadioButton rbNo, @NonNull RadioButton rbYes, @NonNull RadioGroup rg,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.cbGoWork = cbGoWork;
    this.cbOffWork = cbOffWork;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rg = rg;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSignSettingHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached, with no container to resolve its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSignSettingHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the new root; a true attachToParent
    // then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_sign_setting_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSignSettingHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so it names the failing view; for example, if both check boxes
    // and rb_no are found but rb_yes is not, the block exits with id equal to R.id.rb_yes.
    missingId: {
      id = R.id.cb_go_work;
      AppCompatCheckBox cbGoWork = ViewBindings.findChildViewById(rootView, id);
      if (cbGoWork == null) {
        break missingId;
      }

      id = R.id.cb_off_work;
      AppCompatCheckBox cbOffWork = ViewBindings.findChildViewById(rootView, id);
      if (cbOffWork == null) {
        break missingId;
      }

      // The radio buttons are looked up from rootView directly, not through rg, so the binding
      // holds rg and its buttons as separate references.
      id = R.id.rb_no;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only once all six views were found; the cast requires a LinearLayoutCompat root.
      return new ViewSignSettingHeadBinding((LinearLayoutCompat) rootView, cbGoWork, cbOffWork, rbNo,
          rbYes, rg, tvTips);
    }
    // Converts the recorded id into its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
