/*
 * Maps the activity_spot_check_car_list layout onto typed fields: its text-view buttons, a
 * select-all image, a bottom bar, a refresh container, the list RecyclerView and four drop-down
 * filters. inflate builds the tree from the layout and forwards the root to bind. bind resolves
 * eleven children in a fixed order and constructs the binding only when each one was found. Any
 * missing child aborts the whole bind with a NullPointerException naming that child's id, so there
 * is never a partly filled binding.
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

import com.dorrora.common.widget.SelectDownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivitySpotCheckCarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnOpera;

  @NonNull
  public final AppCompatTextView btnSet;

  @NonNull
  public final AppCompatImageView imgAll;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownGroup;

  @NonNull
  public final SelectDownView sunDownProject;

  @NonNull
  public final SelectDownView sunDownStatus;

  /**
   * The constructor is private, so instances come only from bind, which has already verified that
   * every argument is non-null.
   */
  private ActivitySpotCheckCarListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnOpera,
      @NonNull AppCompatTextView btnSet, @NonNull AppCompatImageView imgAll,
      @NonNull LinearLayoutCompat llBottom, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView rvList, @NonNull SelectDownView sunDownCar,
      @NonNull SelectDownView sunDownGroup, @NonNull SelectDownView sunDownProject,
      @NonNull SelectDownView sunDownStatus) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOpera = btnOpera;
    this.btnSet = btnSet;
    this.imgAll = imgAll;
    this.llBottom = llBottom;
    this.refreshView = refreshView;
    this.rvList = rvList;
    this.sunDownCar = sunDownCar;
    this.sunDownGroup = sunDownGroup;
    this.sunDownProject = sunDownProject;
    this.sunDownStatus = sunDownStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpotCheckCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with parent only as a source of layout parameters and is never attached
   * by the inflater itself. addView attaches it afterwards when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static ActivitySpotCheckCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_spot_check_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpotCheckCarListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one exit: the matching break jumps past the
    // constructor to the throw below, carrying the last assigned id. For example, if the three
    // buttons and img_all resolve but ll_bottom does not, id equals R.id.ll_bottom and the message
    // ends with its resource name.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_opera;
      AppCompatTextView btnOpera = ViewBindings.findChildViewById(rootView, id);
      if (btnOpera == null) {
        break missingId;
      }

      id = R.id.btn_set;
      AppCompatTextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.img_all;
      AppCompatImageView imgAll = ViewBindings.findChildViewById(rootView, id);
      if (imgAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The four SelectDownView filters are resolved last. A layout missing a filter therefore
      // fails only after the buttons, bottom bar, refresh container and list have all been found.
      id = R.id.sun_down_car;
      SelectDownView sunDownCar = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCar == null) {
        break missingId;
      }

      id = R.id.sun_down_group;
      SelectDownView sunDownGroup = ViewBindings.findChildViewById(rootView, id);
      if (sunDownGroup == null) {
        break missingId;
      }

      id = R.id.sun_down_project;
      SelectDownView sunDownProject = ViewBindings.findChildViewById(rootView, id);
      if (sunDownProject == null) {
        break missingId;
      }

      id = R.id.sun_down_status;
      SelectDownView sunDownStatus = ViewBindings.findChildViewById(rootView, id);
      if (sunDownStatus == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Because all four filters share the
      // SelectDownView type, swapping two of them here would still compile but bind the wrong view
      // to a field.
      return new ActivitySpotCheckCarListBinding((LinearLayoutCompat) rootView, btnCancel, btnOpera,
          btnSet, imgAll, llBottom, refreshView, rvList, sunDownCar, sunDownGroup, sunDownProject,
          sunDownStatus);
    }
    // This runs only when a lookup broke out of the block. getResourceName turns the id into
    // package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
