/*
 * Binds the dialog_company_device_num layout: a LinearLayoutCompat root with a confirm text
 * button, a CheckBox, a line3 view, a list and a title. inflate creates the views and passes the
 * root to bind. bind finds the five children in order and stores them in final fields, or throws
 * naming the first id it could not find. Callers read the children directly and show getRoot.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class DialogCompanyDeviceNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnKnow;

  /**
   * Holds only the CheckBox reference; its checked state lives in the view itself.
   */
  @NonNull
  public final CheckBox check;

  /**
   * Typed as plain View, so only the presence of the line3 id is checked.
   */
  @NonNull
  public final View line3;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; instances are created only by bind after all five lookups succeed.
   */
  private DialogCompanyDeviceNumBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnKnow, @NonNull CheckBox check, @NonNull View line3,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.check = check;
    this.line3 = line3;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompanyDeviceNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and its layout_ attributes are not yet
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompanyDeviceNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. The manual addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_company_device_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompanyDeviceNumBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id set.
    int id;
    // Lookups go btn_know, check, line3, rv_list, tv_title. If check is absent, the message names
    // check and the last three are skipped.
    missingId: {
      id = R.id.btn_know;
      AppCompatTextView btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all five views found. The cast throws ClassCastException unless the root
      // is a LinearLayoutCompat.
      return new DialogCompanyDeviceNumBinding((LinearLayoutCompat) rootView, btnKnow, check, line3,
          rvList, tvTitle);
    }
    // Runs only after a break, turning the id left by the failing step into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
