/*
 * Binds the activity_car_apply_statistics layout to typed fields. inflate loads the layout and
 * passes the root to bind, which looks up eleven child views by ID in a fixed order and builds the
 * binding only when every one is found. The result exposes a refresh layout, a list, an
 * empty-state container, four drop-down selectors from com.dorrora.common.widget, a title, a set
 * button, an operation row and a plain view. The root is held privately and returned by getRoot as
 * a LinearLayoutCompat.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityCarApplyStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSet;

  @NonNull
  public final ConstraintLayout ctlEmpty;

  @NonNull
  public final LinearLayoutCompat llOperation;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * The four SelectDownView fields are the com.dorrora.common.widget type, not the class with the
   * same simple name in brameTra.widget, so the layout must declare that class for these IDs.
   */
  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownMore;

  @NonNull
  public final SelectDownView sunDownProcess;

  @NonNull
  public final SelectDownView sunDownUser;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view;

  private ActivityCarApplyStatisticsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSet, @NonNull ConstraintLayout ctlEmpty,
      @NonNull LinearLayoutCompat llOperation, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srl, @NonNull SelectDownView sunDownCar,
      @NonNull SelectDownView sunDownMore, @NonNull SelectDownView sunDownProcess,
      @NonNull SelectDownView sunDownUser, @NonNull AppCompatTextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.ctlEmpty = ctlEmpty;
    this.llOperation = llOperation;
    this.rvList = rvList;
    this.srl = srl;
    this.sunDownCar = sunDownCar;
    this.sunDownMore = sunDownMore;
    this.sunDownProcess = sunDownProcess;
    this.sunDownUser = sunDownUser;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarApplyStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarApplyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation. If it is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_car_apply_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarApplyStatisticsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup stores its ID before searching, so a break out of this block leaves id holding
    // the first missing view, and later IDs are not checked. For example, if ll_operation is
    // absent, btn_set and ctl_empty succeed and the error names ll_operation.
    missingId: {
      id = R.id.btn_set;
      // If a view is found under this ID but is of another class, assigning it throws
      // ClassCastException instead of reaching the missing-ID path.
      AppCompatTextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.ctl_empty;
      ConstraintLayout ctlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ctlEmpty == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayoutCompat llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.sun_down_car;
      SelectDownView sunDownCar = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCar == null) {
        break missingId;
      }

      id = R.id.sun_down_more;
      SelectDownView sunDownMore = ViewBindings.findChildViewById(rootView, id);
      if (sunDownMore == null) {
        break missingId;
      }

      id = R.id.sun_down_process;
      SelectDownView sunDownProcess = ViewBindings.findChildViewById(rootView, id);
      if (sunDownProcess == null) {
        break missingId;
      }

      id = R.id.sun_down_user;
      SelectDownView sunDownUser = ViewBindings.findChildViewById(rootView, id);
      if (sunDownUser == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eleven lookups return non-null. The root cast needs the layout's top
      // element to be a LinearLayoutCompat.
      return new ActivityCarApplyStatisticsBinding((LinearLayoutCompat) rootView, btnSet, ctlEmpty,
          llOperation, rvList, srl, sunDownCar, sunDownMore, sunDownProcess, sunDownUser, tvTitle,
          view);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
