/*
 * Binds four views of the add-expend layout, a Button, an EditText and two RelativeLayouts, to
 * typed fields. inflate loads R.layout.activity_add_expend and hands the tree to bind. bind
 * returns a binding only when every id resolves, and otherwise throws a NullPointerException
 * naming the first missing one.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityAddExpendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as android.widget.Button here, whereas the btnSave fields in the account and company
   * bindings are text views.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etExpendType;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout title;

  /**
   * Private; bind is the only caller, after its null checks.
   */
  private ActivityAddExpendBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etExpendType, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etExpendType = etExpendType;
    this.rlName = rlName;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddExpendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddExpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_expend, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddExpendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_expend_type;
      EditText etExpendType = ViewBindings.findChildViewById(rootView, id);
      if (etExpendType == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAddExpendBinding((LinearLayout) rootView, btnSave, etExpendType, rlName,
          title);
    }
    // A missing rl_name, for instance, yields a message ending in id/rl_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
