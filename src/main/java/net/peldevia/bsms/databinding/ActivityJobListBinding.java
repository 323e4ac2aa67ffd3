/*
 * Binds the activity_job_list layout to typed fields: a find control, a text input, an
 * AutoListView, a name label, a row container, a top bar and an add image. The two inflate methods
 * funnel into bind, which resolves the seven required children in a fixed order. It then wraps
 * them, with the root, in an immutable holder. If any child is absent, no binding is built and a
 * NullPointerException names the first missing id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

/**
 * Instances exist only through bind, so every public field is guaranteed non-null.
 */
public final class ActivityJobListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFind;

  @NonNull
  public final EditText etCarNum;

  @NonNull
  public final AutoListView list;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout rlCar;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final ImageView tvAdd;

  private ActivityJobListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFind,
      @NonNull EditText etCarNum, @NonNull AutoListView list, @NonNull TextView name,
      @NonNull LinearLayout rlCar, @NonNull RelativeLayout topBar, @NonNull ImageView tvAdd) {
    this.rootView = rootView;
    this.btnFind = btnFind;
    this.etCarNum = etCarNum;
    this.list = list;
    this.name = name;
    this.rlCar = rlCar;
    this.topBar = topBar;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the view given to bind, so it is also the view to attach or display.
    return rootView;
  }

  @NonNull
  public static ActivityJobListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload never attaches; it is the form for setting an activity's content view
    // directly.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the inflated root, not parent, which is what bind
    // expects to receive.
    View root = inflater.inflate(R.layout.activity_job_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // btnFind is declared as a TextView, so the view with this id only has to be a TextView or a
      // subclass of it.
      id = R.id.btn_find;
      TextView btnFind = ViewBindings.findChildViewById(rootView, id);
      if (btnFind == null) {
        break missingId;
      }

      id = R.id.et_car_num;
      EditText etCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etCarNum == null) {
        break missingId;
      }

      id = R.id.list;
      // The declared type is brameTra's AutoListView, so the view with the list id must be that
      // class or a subclass.
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_car;
      LinearLayout rlCar = ViewBindings.findChildViewById(rootView, id);
      if (rlCar == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      ImageView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The cast succeeds only when rootView is the LinearLayout root of the layout.
      return new ActivityJobListBinding((LinearLayout) rootView, btnFind, etCarNum, list, name,
          rlCar, topBar, tvAdd);
    }
    // Reached only by a break, so id names the first child found missing; a missing tv_add, for
    // example, is reported only after the six earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
