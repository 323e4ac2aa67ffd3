/*
 * Inflates the item_car_apply_process_type_05 layout, or wraps a root that is already inflated,
 * and exposes eighteen of its descendant views as final fields next to a FrameLayout root. Several
 * fields use REditText and RTextView from an imported widget library, while others are platform
 * TextView, RadioButton and layout types. Every inflate path ends in bind, which looks the ids up
 * in a fixed order and calls the private constructor only if all eighteen were found. The first
 * missing id stops the process with a NullPointerException that names it.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

import net.peldevia.bsms.R;

/**
 * Instances are immutable; each field is final, non-null and set once by the constructor.
 */
public final class ItemCarApplyProcessType05Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnDismiss;

  /**
   * Typed as REditText, so the view under R.id.ed_mil must be that class or a subclass, or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final REditText edMil;

  @NonNull
  public final REditText edRemark;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final RadioButton rbHaveFinish;

  @NonNull
  public final RadioButton rbWaitApprove;

  @NonNull
  public final RadioButton rbWaitFinish;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Declared only as TextView, so any TextView subclass with this id is accepted, unlike tvCancel
   * and tvConfirm, which must be RTextView.
   */
  @NonNull
  public final TextView tvActual;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvEstimate;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private and reached only from the end of bind, once every argument is known to be non-null.
   */
  private ItemCarApplyProcessType05Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnDismiss,
      @NonNull REditText edMil, @NonNull REditText edRemark, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull RadioButton rbHaveFinish,
      @NonNull RadioButton rbWaitApprove, @NonNull RadioButton rbWaitFinish, @NonNull RadioGroup rg,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView titleView, @NonNull TextView tvActual,
      @NonNull RTextView tvCancel, @NonNull RTextView tvConfirm, @NonNull TextView tvError,
      @NonNull TextView tvEstimate, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDismiss = btnDismiss;
    this.edMil = edMil;
    this.edRemark = edRemark;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.rbHaveFinish = rbHaveFinish;
    this.rbWaitApprove = rbWaitApprove;
    this.rbWaitFinish = rbWaitFinish;
    this.rg = rg;
    this.rvList = rvList;
    this.titleView = titleView;
    this.tvActual = tvActual;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvError = tvError;
    this.tvEstimate = tvEstimate;
    this.tvRemark = tvRemark;
  }

  /**
   * Returns the view passed to bind, typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the caller places the root
   * afterwards.
   */
  @NonNull
  public static ItemCarApplyProcessType05Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ItemCarApplyProcessType05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root itself. parent, if given, only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.item_car_apply_process_type_05, parent, false);
    if (attachToParent) {
      // Adds the root only after inflation finishes; bind then runs on a view that is already
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * R.id values are shared across layouts, so ids such as R.id.rb_have_finish are searched here
   * inside this tree regardless of other layouts that use the same name. A root that is not a
   * FrameLayout passes the lookups and then fails the final cast.
   */
  @NonNull
  public static ItemCarApplyProcessType05Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any null result breaks straight to the throw below, so id is the first absent view in this
    // order. Example: btn_back through rv_list all found, titleView absent: the break happens at
    // R.id.titleView, and tv_actual to tv_remark are never looked up.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      AppCompatTextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.ed_mil;
      // The result is checked only for null; the generic lookup casts to REditText as it is
      // assigned.
      REditText edMil = ViewBindings.findChildViewById(rootView, id);
      if (edMil == null) {
        break missingId;
      }

      id = R.id.ed_remark;
      REditText edRemark = ViewBindings.findChildViewById(rootView, id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.rb_have_finish;
      RadioButton rbHaveFinish = ViewBindings.findChildViewById(rootView, id);
      if (rbHaveFinish == null) {
        break missingId;
      }

      id = R.id.rb_wait_approve;
      RadioButton rbWaitApprove = ViewBindings.findChildViewById(rootView, id);
      if (rbWaitApprove == null) {
        break missingId;
      }

      id = R.id.rb_wait_finish;
      RadioButton rbWaitFinish = ViewBindings.findChildViewById(rootView, id);
      if (rbWaitFinish == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_actual;
      // The same lookup serves TextView and its subclasses, because the variable type sets the
      // cast.
      TextView tvActual = ViewBindings.findChildViewById(rootView, id);
      if (tvActual == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_estimate;
      TextView tvEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimate == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded.
      return new ItemCarApplyProcessType05Binding((FrameLayout) rootView, btnBack, btnDismiss,
          edMil, edRemark, ll1, ll2, rbHaveFinish, rbWaitApprove, rbWaitFinish, rg, rvList, titleView,
          tvActual, tvCancel, tvConfirm, tvError, tvEstimate, tvRemark);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
