/*
 * Binds the activity_template_add layout: a finish button, a name text field and a RecyclerView
 * under a LinearLayoutCompat root. Callers inflate or bind once and then read the public final
 * fields. bind verifies btn_finish, et_name and rv_list in that order before building the
 * instance, so a returned binding never holds a null view.
 */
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

public final class ActivityTemplateAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnFinish;

  /**
   * Only the reference is kept; reading or checking the entered text is left to the code using the
   * binding.
   */
  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final RecyclerView rvList;

  private ActivityTemplateAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnFinish, @NonNull AppCompatEditText etName,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.etName = etName;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null here; it is only required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_template_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, so when several views are absent the earliest one in this
      // sequence is the one reported.
      id = R.id.btn_finish;
      AppCompatTextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; the cast requires a LinearLayoutCompat
      // root.
      return new ActivityTemplateAddBinding((LinearLayoutCompat) rootView, btnFinish, etName,
          rvList);
    }
    // For example, with et_name absent but btn_finish present, id equals R.id.et_name here and
    // rv_list is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
