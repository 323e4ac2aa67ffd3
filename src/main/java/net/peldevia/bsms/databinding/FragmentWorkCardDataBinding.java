/*
 * Binds the fragment_work_card_data layout, whose LinearLayoutCompat root must contain five
 * children, found by id in a fixed order. Both inflate overloads finish in bind, which either
 * returns a binding with every field set or throws naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class FragmentWorkCardDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnModifyLog;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final AppCompatEditText etTotalMiles;

  @NonNull
  public final LinearLayoutCompat llRemark;

  @NonNull
  public final AppCompatTextView tvRemark;

  private FragmentWorkCardDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnModifyLog, @NonNull AppCompatEditText etRemark,
      @NonNull AppCompatEditText etTotalMiles, @NonNull LinearLayoutCompat llRemark,
      @NonNull AppCompatTextView tvRemark) {
    this.rootView = rootView;
    this.btnModifyLog = btnModifyLog;
    this.etRemark = etRemark;
    this.etTotalMiles = etTotalMiles;
    this.llRemark = llRemark;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkCardDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkCardDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root; parent only
    // contributes layout params here.
    View root = inflater.inflate(R.layout.fragment_work_card_data, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkCardDataBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the error path can name it.
    int id;
    missingId: {
      // Order matters for the error: if only ll_remark were absent, the first three lookups
      // succeed, id holds R.id.ll_remark at the break, and tv_remark is never searched.
      id = R.id.btn_modify_log;
      AppCompatTextView btnModifyLog = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyLog == null) {
        break missingId;
      }

      id = R.id.et_remark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_total_miles;
      AppCompatEditText etTotalMiles = ViewBindings.findChildViewById(rootView, id);
      if (etTotalMiles == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayoutCompat llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new FragmentWorkCardDataBinding((LinearLayoutCompat) rootView, btnModifyLog, etRemark,
          etTotalMiles, llRemark, tvRemark);
    }
    // Resolves the id left in id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
