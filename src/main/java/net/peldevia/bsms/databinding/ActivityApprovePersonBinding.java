package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * View binding for {@link LinearLayoutCompat} layout resource file {@code activity_approve_person.xml}.
 */
public final class ActivityApprovePersonBinding implements ViewBinding {
  /**
   * Binding for activity_approve_person; bind requires a LinearLayoutCompat root and all five
   * child views.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Binding field for {@link AppCompatTextView} with id {@code btn_reset} in {@code activity_approve_person.xml}.
   */
  @NonNull
  public final AppCompatTextView btnReset;

  /**
   * Binding field for {@link AppCompatTextView} with id {@code btn_search} in {@code activity_approve_person.xml}.
   */
  @NonNull
  public final AppCompatTextView btnSearch;

  /**
   * Binding field for {@link AppCompatTextView} with id {@code btn_sure} in {@code activity_approve_person.xml}.
   */
  @NonNull
  public final AppCompatTextView btnSure;

  /**
   * Binding field for {@link AppCompatEditText} with id {@code et_person} in {@code activity_approve_person.xml}.
   */
  @NonNull
  public final AppCompatEditText etPerson;

  /**
   * Binding field for {@link RecyclerView} with id {@code rv_person_group} in {@code activity_approve_person.xml}.
   */
  @NonNull
  public final RecyclerView rvPersonGroup;

  private ActivityApprovePersonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnReset, @NonNull AppCompatTextView btnSearch,
      @NonNull AppCompatTextView btnSure, @NonNull AppCompatEditText etPerson,
      @NonNull RecyclerView rvPersonGroup) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSearch = btnSearch;
    this.btnSure = btnSure;
    this.etPerson = etPerson;
    this.rvPersonGroup = rvPersonGroup;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; it must be non-null when attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_approve_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovePersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each id is assigned before its lookup, so after a break the variable identifies exactly the
    // view that was missing.
    missingId: {
      id = R.id.btn_reset;
      AppCompatTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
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

      id = R.id.rv_person_group;
      RecyclerView rvPersonGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonGroup == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views, matching the non-null fields.
      return new ActivityApprovePersonBinding((LinearLayoutCompat) rootView, btnReset, btnSearch,
          btnSure, etPerson, rvPersonGroup);
    }
    // Builds the error from the resource name so the message names the missing view instead of
    // giving a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
