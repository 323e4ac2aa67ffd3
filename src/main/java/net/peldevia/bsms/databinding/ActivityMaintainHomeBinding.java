/*
 * Connects the activity_maintain_home layout to a typed holder for its buttons, refresh layout,
 * list and text views. inflate creates the tree, optionally adds it to a parent, and calls bind.
 * bind finds the eleven required children by id and fails on the first one that is absent. A
 * successful bind yields final fields that stay pointing at the same views for the binding's
 * lifetime.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityMaintainHomeBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayoutCompat, and returned unchanged by getRoot().
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnAll;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayoutCompat btnFinish;

  @NonNull
  public final LinearLayoutCompat btnWait;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFunc;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView tvAllCar;

  @NonNull
  public final AppCompatTextView tvAllMaintain;

  @NonNull
  public final AppCompatTextView tvOverMaintain;

  @NonNull
  public final AppCompatTextView tvWaitMaintain;

  private ActivityMaintainHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnAll, @NonNull AppCompatImageView btnBack,
      @NonNull LinearLayoutCompat btnFinish, @NonNull LinearLayoutCompat btnWait,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvFunc,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView tvAllCar,
      @NonNull AppCompatTextView tvAllMaintain, @NonNull AppCompatTextView tvOverMaintain,
      @NonNull AppCompatTextView tvWaitMaintain) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnBack = btnBack;
    this.btnFinish = btnFinish;
    this.btnWait = btnWait;
    this.refreshLayout = refreshLayout;
    this.rvFunc = rvFunc;
    this.titleView = titleView;
    this.tvAllCar = tvAllCar;
    this.tvAllMaintain = tvAllMaintain;
    this.tvOverMaintain = tvOverMaintain;
    this.tvWaitMaintain = tvWaitMaintain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout parameters and the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, reaches bind. The parent is
    // still passed so that the layout's params are resolved against it.
    View root = inflater.inflate(R.layout.activity_maintain_home, parent, false);
    // Passing true here requires a non-null parent, since parent.addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried. A break skips the return and lands on the throw below
    // with that id. For example, if the first nine views exist but tv_over_maintain does not, the
    // message names tv_over_maintain and tv_wait_maintain is never looked up.
    missingId: {
      id = R.id.btn_all;
      LinearLayoutCompat btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      LinearLayoutCompat btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_wait;
      LinearLayoutCompat btnWait = ViewBindings.findChildViewById(rootView, id);
      if (btnWait == null) {
        break missingId;
      }

      // refreshLayout and titleView use camelCase resource names while the others use underscores.
      // The field names follow each resource name, so renaming an id in the layout changes the
      // field too.
      id = R.id.refreshLayout;
      // A null here means no descendant of rootView has this id. A view with this id but a
      // different class causes a ClassCastException at this assignment.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_func;
      RecyclerView rvFunc = ViewBindings.findChildViewById(rootView, id);
      if (rvFunc == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_all_car;
      AppCompatTextView tvAllCar = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCar == null) {
        break missingId;
      }

      id = R.id.tv_all_maintain;
      AppCompatTextView tvAllMaintain = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMaintain == null) {
        break missingId;
      }

      id = R.id.tv_over_maintain;
      AppCompatTextView tvOverMaintain = ViewBindings.findChildViewById(rootView, id);
      if (tvOverMaintain == null) {
        break missingId;
      }

      id = R.id.tv_wait_maintain;
      AppCompatTextView tvWaitMaintain = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitMaintain == null) {
        break missingId;
      }

      // Reached only after all eleven views are found. The cast fails if the layout's root is not
      // a LinearLayoutCompat.
      return new ActivityMaintainHomeBinding((LinearLayoutCompat) rootView, btnAll, btnBack,
          btnFinish, btnWait, refreshLayout, rvFunc, titleView, tvAllCar, tvAllMaintain,
          tvOverMaintain, tvWaitMaintain);
    }
    // Looks up the readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
