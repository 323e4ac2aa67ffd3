/*
 * Binds the views of the activity_tv_main layout to typed final fields: a button, a grid and two
 * text views under a RelativeLayout root. Both inflate overloads end in bind, which checks the
 * four views in order and builds the object only when all are present. It throws with the resource
 * name of the first one missing.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityTvMainBinding implements ViewBinding {
  /**
   * A RelativeLayout, unlike the LinearLayoutCompat roots of the other bindings, because bind
   * casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final GridView gvList;

  @NonNull
  public final TextView tvAzx;

  @NonNull
  public final TextView tvCompany;

  /**
   * Private, so each instance comes only from bind with all four views already found.
   */
  private ActivityTvMainBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogout,
      @NonNull GridView gvList, @NonNull TextView tvAzx, @NonNull TextView tvCompany) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.gvList = gvList;
    this.tvAzx = tvAzx;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container supplies layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root. Attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tv_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is btn_logout, gv_list, tv_azx, tv_company. id keeps the last id tried, so
    // a missing gv_list, for example, is reported even if later views are absent too.
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.gv_list;
      GridView gvList = ViewBindings.findChildViewById(rootView, id);
      if (gvList == null) {
        break missingId;
      }

      id = R.id.tv_azx;
      TextView tvAzx = ViewBindings.findChildViewById(rootView, id);
      if (tvAzx == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityTvMainBinding((RelativeLayout) rootView, btnLogout, gvList, tvAzx,
          tvCompany);
    }
    // Turns the stored id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
