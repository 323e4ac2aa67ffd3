/*
 * Binds the seven child views of the activity_job_select layout to public final fields; the root
 * is a LinearLayout. inflate creates the root view and passes it to bind. bind resolves each child
 * by id before it calls the private constructor, so a finished instance never has a null field.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class ActivityJobSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFind;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final AutoListView list;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvAdd;

  /**
   * Private; bind is the only caller, and it passes views that it has already found.
   */
  private ActivityJobSelectBinding(@NonNull LinearLayout rootView, @NonNull Button btnFind,
      @NonNull EditText etKeyword, @NonNull AutoListView list, @NonNull TextView name,
      @NonNull RelativeLayout rlStatus, @NonNull RelativeLayout topBar, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.btnFind = btnFind;
    this.etKeyword = etKeyword;
    this.list = list;
    this.name = name;
    this.rlStatus = rlStatus;
    this.topBar = topBar;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then calls addView itself when asked, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_job_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobSelectBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    // Lookups run from btn_find to tv_add. If et_keyword is absent, the block exits with id equal
    // to R.id.et_keyword and no later view is searched.
    missingId: {
      id = R.id.btn_find;
      Button btnFind = ViewBindings.findChildViewById(rootView, id);
      if (btnFind == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.list;
      // findChildViewById is generic, so the result is cast to AutoListView at this assignment; a
      // view of another class under the id list throws ClassCastException rather than returning
      // null.
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_status;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails after every child lookup has
      // succeeded.
      return new ActivityJobSelectBinding((LinearLayout) rootView, btnFind, etKeyword, list, name,
          rlStatus, topBar, tvAdd);
    }
    // The resource name in the message, such as <package>:id/tv_add, shows which layout entry is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
