/*
 * Binds the activity_unloading_select layout, rooted in a LinearLayout, to typed fields. It
 * matches the unloading-list binding's shape, but here btn_find is a TextView and rl_status a
 * LinearLayout, and the child set adds tv_close as an ImageView and tv_no_data. inflate hands the
 * fresh root to bind, which checks all eight ids in field order and throws on the first one that
 * is absent.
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

public final class ActivityUnloadingSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the layout's btn_find must be a TextView or a subclass. The generic
   * lookup returns it unchecked, and a mismatched type fails with ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final TextView btnFind;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final AutoListView list;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout rlStatus;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvNoData;

  private ActivityUnloadingSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFind,
      @NonNull EditText etKeyword, @NonNull AutoListView list, @NonNull TextView name,
      @NonNull LinearLayout rlStatus, @NonNull RelativeLayout topBar, @NonNull ImageView tvClose,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btnFind = btnFind;
    this.etKeyword = etKeyword;
    this.list = list;
    this.name = name;
    this.rlStatus = rlStatus;
    this.topBar = topBar;
    this.tvClose = tvClose;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnloadingSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnloadingSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView separately means bind always receives
    // the layout's own root, whatever attachToParent is.
    View root = inflater.inflate(R.layout.activity_unloading_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnloadingSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path with id already set.
    // Reaching the return means all eight views exist.
    missingId: {
      id = R.id.btn_find;
      TextView btnFind = ViewBindings.findChildViewById(rootView, id);
      if (btnFind == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.list;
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
      LinearLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityUnloadingSelectBinding((LinearLayout) rootView, btnFind, etKeyword, list,
          name, rlStatus, topBar, tvClose, tvNoData);
    }
    // For a missing tv_no_data, id is R.id.tv_no_data, and the message ends with its full resource
    // name, ending in id/tv_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
