/*
 * Binds the views of the activity_user_list layout to typed fields, so callers can reach them
 * without looking each one up by id. Both inflate overloads inflate the layout and pass its root
 * to bind. bind finds nine required views beneath that root and hands them, with the root cast to
 * LinearLayout, to the private constructor. The instance holds only these final references, set
 * once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityUserListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it receives to LinearLayout, so a layout with a
   * different root class fails at that cast with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFind;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  /**
   * Private, so every instance comes from bind, which has already rejected a null lookup for each
   * argument.
   */
  private ActivityUserListBinding(@NonNull LinearLayout rootView, @NonNull Button btnFind,
      @NonNull EditText etKeyword, @NonNull LinearLayout llNotice,
      @NonNull SmartRefreshLayout refreshView, @NonNull RelativeLayout rlStatus,
      @NonNull RecyclerView rvUser, @NonNull RelativeLayout topBar, @NonNull TextView tvName,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.btnFind = btnFind;
    this.etKeyword = etKeyword;
    this.llNotice = llNotice;
    this.refreshView = refreshView;
    this.rlStatus = rlStatus;
    this.rvUser = rvUser;
    this.topBar = topBar;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards lets a non-null parent supply layout
    // params while bind still receives the layout's own root. Passing attachToParent true requires
    // a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching. When a lookup returns null and breaks out of
    // this labeled block, id still names the missing view. The return at the end of the block is
    // reached only when all nine views are found.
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

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rl_status;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      return new ActivityUserListBinding((LinearLayout) rootView, btnFind, etKeyword, llNotice,
          refreshView, rlStatus, rvUser, topBar, tvName, tvNotice);
    }
    // For example, if tv_name is absent, id holds R.id.tv_name here, and getResourceName returns
    // its package-qualified name in package:id/tv_name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
