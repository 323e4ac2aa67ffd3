/*
 * Binds the invite_enployees_coure layout, whose root is a LinearLayout with three required
 * LinearLayout children looked up by ID. llTopIsplay is not searched for like the others: bind
 * assigns the root itself to it, so llTopIsplay, rootView and getRoot() are one object. inflate
 * builds the tree and passes it to bind, which throws on the first child it cannot find.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class InviteEnployeesCoureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddEmployee;

  @NonNull
  public final LinearLayout llResignedEmployees;

  @NonNull
  public final LinearLayout llTopIsplay;

  @NonNull
  public final LinearLayout llUserQr;

  private InviteEnployeesCoureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddEmployee, @NonNull LinearLayout llResignedEmployees,
      @NonNull LinearLayout llTopIsplay, @NonNull LinearLayout llUserQr) {
    this.rootView = rootView;
    this.llAddEmployee = llAddEmployee;
    this.llResignedEmployees = llResignedEmployees;
    this.llTopIsplay = llTopIsplay;
    this.llUserQr = llUserQr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteEnployeesCoureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteEnployeesCoureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout parameters from the parent but is attached only by the addView below. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.invite_enployees_coure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteEnployeesCoureBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves id naming the first absent child.
    // ll_add_employee is checked first, then ll_resigned_employees, then ll_user_qr.
    missingId: {
      id = R.id.ll_add_employee;
      LinearLayout llAddEmployee = ViewBindings.findChildViewById(rootView, id);
      if (llAddEmployee == null) {
        break missingId;
      }

      id = R.id.ll_resigned_employees;
      LinearLayout llResignedEmployees = ViewBindings.findChildViewById(rootView, id);
      if (llResignedEmployees == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root is taken directly. This step
      // cannot fail and leaves id unchanged, so it is never the ID named in the error.
      LinearLayout llTopIsplay = (LinearLayout) rootView;

      id = R.id.ll_user_qr;
      LinearLayout llUserQr = ViewBindings.findChildViewById(rootView, id);
      if (llUserQr == null) {
        break missingId;
      }

      // The root object is passed twice, once as rootView and once as llTopIsplay.
      return new InviteEnployeesCoureBinding((LinearLayout) rootView, llAddEmployee,
          llResignedEmployees, llTopIsplay, llUserQr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
