/*
 * Inflates or wraps car_approval_add_select_view, a LinearLayout root with an ImageView, an
 * RFrameLayout and two TextViews exposed as final fields. The inflate overloads create the layout
 * without attaching it, add it to parent when asked, and delegate to bind. bind resolves the
 * children in field order and throws NullPointerException with the resource name of the first one
 * missing, so a returned instance never holds a null view.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RFrameLayout;

import net.peldevia.bsms.R;

public final class CarApprovalAddSelectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUse;

  @NonNull
  public final RFrameLayout rfContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private CarApprovalAddSelectViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUse, @NonNull RFrameLayout rfContent, @NonNull TextView tvHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivUse = ivUse;
    this.rfContent = rfContent;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarApprovalAddSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarApprovalAddSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root rather than parent. With attachToParent true,
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.car_approval_add_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarApprovalAddSelectViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_use;
      // Lookup order matters only for the error: if iv_use and tv_title are both absent, only
      // iv_use is reported because the search stops at the first miss.
      ImageView ivUse = ViewBindings.findChildViewById(rootView, id);
      if (ivUse == null) {
        break missingId;
      }

      id = R.id.rf_content;
      RFrameLayout rfContent = ViewBindings.findChildViewById(rootView, id);
      if (rfContent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view whose class is not
      // LinearLayout.
      return new CarApprovalAddSelectViewBinding((LinearLayout) rootView, ivUse, rfContent, tvHint,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
