/*
 * Binds the activity_mass_send_select layout, giving typed references to six required children,
 * including an edit field, an image view and a RecyclerView. inflate creates the tree and calls
 * bind. bind resolves every id in field order and returns the binding only if none is missing. The
 * root and the btnAll child use different linear layout classes, LinearLayoutCompat and
 * LinearLayout, so each must match its own declared type.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityMassSendSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as a plain LinearLayout, unlike the LinearLayoutCompat root. The view with id btn_all
   * must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout btnAll;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatEditText etPerson;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final RecyclerView rvPersonGroup;

  private ActivityMassSendSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout btnAll, @NonNull AppCompatTextView btnSearch,
      @NonNull AppCompatTextView btnSure, @NonNull AppCompatEditText etPerson,
      @NonNull ImageView imgStatus, @NonNull RecyclerView rvPersonGroup) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnSearch = btnSearch;
    this.btnSure = btnSure;
    this.etPerson = etPerson;
    this.imgStatus = imgStatus;
    this.rvPersonGroup = rvPersonGroup;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMassSendSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMassSendSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so that bind searches the inflated root. The parent passed
    // here only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_mass_send_select, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMassSendSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, and a break jumps straight to the throw. For example, if
    // btn_all through et_person are found but img_status is not, the error names img_status and
    // rv_person_group is not searched.
    missingId: {
      id = R.id.btn_all;
      // Null means no descendant of rootView has this id. A view of a class other than
      // LinearLayout under this id throws ClassCastException here.
      LinearLayout btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_person;
      AppCompatEditText etPerson = ViewBindings.findChildViewById(rootView, id);
      if (etPerson == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.rv_person_group;
      RecyclerView rvPersonGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonGroup == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a LinearLayoutCompat or the
      // cast throws.
      return new ActivityMassSendSelectBinding((LinearLayoutCompat) rootView, btnAll, btnSearch,
          btnSure, etPerson, imgStatus, rvPersonGroup);
    }
    // Resolves the missing numeric id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
