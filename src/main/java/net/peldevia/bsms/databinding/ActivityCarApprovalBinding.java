/*
 * Holds typed references into the activity_car_approval layout. inflate builds the tree, and bind
 * fetches twenty-three child views by ID in the order their fields are declared, then passes them
 * with the LinearLayout root to the private constructor. The views include an AutoListView list,
 * title and operation rows, and the ll_approval, ll_pending_approval and ll_pending_record rows,
 * each paired with a TextView and a View of matching name. There are also a bottom row of three
 * text views, three drop-down selectors and an add text view. Every field is final and set once,
 * so the binding reflects the view tree as it was when bind ran.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;
import brameTra.widget.SelectDownView;

import net.peldevia.bsms.R;

public final class ActivityCarApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * AutoListView comes from brameTra.widget, so the layout's list ID must carry that class or bind
   * fails at its lookup.
   */
  @NonNull
  public final AutoListView list;

  @NonNull
  public final LinearLayout llApproval;

  @NonNull
  public final LinearLayout llApprovalBox;

  @NonNull
  public final LinearLayout llBottomScreen;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llPendingApproval;

  @NonNull
  public final LinearLayout llPendingRecord;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownTime;

  @NonNull
  public final SelectDownView sunDownUser;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvApproval;

  @NonNull
  public final TextView tvBottomScreen1;

  @NonNull
  public final TextView tvBottomScreen2;

  @NonNull
  public final TextView tvBottomScreen3;

  @NonNull
  public final TextView tvPendingApproval;

  @NonNull
  public final TextView tvPendingRecord;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vApproval;

  @NonNull
  public final View vPendingApproval;

  @NonNull
  public final View vPendingRecord;

  @NonNull
  public final View vTop;

  /**
   * Private, so instances are built only through bind, which checks that every argument is
   * non-null before the constructor runs.
   */
  private ActivityCarApprovalBinding(@NonNull LinearLayout rootView, @NonNull AutoListView list,
      @NonNull LinearLayout llApproval, @NonNull LinearLayout llApprovalBox,
      @NonNull LinearLayout llBottomScreen, @NonNull LinearLayout llOperation,
      @NonNull LinearLayout llPendingApproval, @NonNull LinearLayout llPendingRecord,
      @NonNull LinearLayout llTitle, @NonNull SelectDownView sunDownCar,
      @NonNull SelectDownView sunDownTime, @NonNull SelectDownView sunDownUser,
      @NonNull TextView tvAdd, @NonNull TextView tvApproval, @NonNull TextView tvBottomScreen1,
      @NonNull TextView tvBottomScreen2, @NonNull TextView tvBottomScreen3,
      @NonNull TextView tvPendingApproval, @NonNull TextView tvPendingRecord,
      @NonNull TextView tvTitle, @NonNull View vApproval, @NonNull View vPendingApproval,
      @NonNull View vPendingRecord, @NonNull View vTop) {
    // These assignments only copy references, and the view tree stays owned by whatever holds the
    // root.
    this.rootView = rootView;
    this.list = list;
    this.llApproval = llApproval;
    this.llApprovalBox = llApprovalBox;
    this.llBottomScreen = llBottomScreen;
    this.llOperation = llOperation;
    this.llPendingApproval = llPendingApproval;
    this.llPendingRecord = llPendingRecord;
    this.llTitle = llTitle;
    this.sunDownCar = sunDownCar;
    this.sunDownTime = sunDownTime;
    this.sunDownUser = sunDownUser;
    this.tvAdd = tvAdd;
    this.tvApproval = tvApproval;
    this.tvBottomScreen1 = tvBottomScreen1;
    this.tvBottomScreen2 = tvBottomScreen2;
    this.tvBottomScreen3 = tvBottomScreen3;
    this.tvPendingApproval = tvPendingApproval;
    this.tvPendingRecord = tvPendingRecord;
    this.tvTitle = tvTitle;
    this.vApproval = vApproval;
    this.vPendingApproval = vPendingApproval;
    this.vPendingRecord = vPendingRecord;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and attaching through addView afterwards keeps a single
    // path to bind for both cases. With attachToParent true and parent null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_car_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already inflated root, so callers can bind a view created elsewhere, as long as all
   * twenty-three IDs are among the root's descendants. The root's own ID is not matched by the
   * lookups.
   */
  @NonNull
  public static ActivityCarApprovalBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // The labeled block acts as a single exit: every failed lookup breaks to the code after it,
    // and only a full pass returns. If ll_bottom_screen were missing, list through ll_approval_box
    // would be found, id would hold R.id.ll_bottom_screen, and the thrown message would name that
    // ID.
    missingId: {
      id = R.id.list;
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_approval;
      LinearLayout llApproval = ViewBindings.findChildViewById(rootView, id);
      if (llApproval == null) {
        break missingId;
      }

      id = R.id.ll_approval_box;
      LinearLayout llApprovalBox = ViewBindings.findChildViewById(rootView, id);
      if (llApprovalBox == null) {
        break missingId;
      }

      id = R.id.ll_bottom_screen;
      LinearLayout llBottomScreen = ViewBindings.findChildViewById(rootView, id);
      if (llBottomScreen == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.ll_pending_approval;
      LinearLayout llPendingApproval = ViewBindings.findChildViewById(rootView, id);
      if (llPendingApproval == null) {
        break missingId;
      }

      id = R.id.ll_pending_record;
      LinearLayout llPendingRecord = ViewBindings.findChildViewById(rootView, id);
      if (llPendingRecord == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The three SelectDownView fields come from brameTra.widget, so the layout must use that class
      // for these IDs.
      id = R.id.sun_down_car;
      SelectDownView sunDownCar = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCar == null) {
        break missingId;
      }

      id = R.id.sun_down_time;
      SelectDownView sunDownTime = ViewBindings.findChildViewById(rootView, id);
      if (sunDownTime == null) {
        break missingId;
      }

      id = R.id.sun_down_user;
      SelectDownView sunDownUser = ViewBindings.findChildViewById(rootView, id);
      if (sunDownUser == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_approval;
      TextView tvApproval = ViewBindings.findChildViewById(rootView, id);
      if (tvApproval == null) {
        break missingId;
      }

      // The three bottom-screen text views use distinct IDs numbered 1 to 3, and each must be
      // present on its own because no lookup is optional.
      id = R.id.tv_bottom_screen_1;
      TextView tvBottomScreen1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomScreen1 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_screen_2;
      TextView tvBottomScreen2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomScreen2 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_screen_3;
      TextView tvBottomScreen3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomScreen3 == null) {
        break missingId;
      }

      id = R.id.tv_pending_approval;
      TextView tvPendingApproval = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingApproval == null) {
        break missingId;
      }

      id = R.id.tv_pending_record;
      TextView tvPendingRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingRecord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The four plain View fields are typed only as View, so any widget class under these IDs
      // passes the lookup.
      id = R.id.v_approval;
      View vApproval = ViewBindings.findChildViewById(rootView, id);
      if (vApproval == null) {
        break missingId;
      }

      id = R.id.v_pending_approval;
      View vPendingApproval = ViewBindings.findChildViewById(rootView, id);
      if (vPendingApproval == null) {
        break missingId;
      }

      id = R.id.v_pending_record;
      View vPendingRecord = ViewBindings.findChildViewById(rootView, id);
      if (vPendingRecord == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Swapping two of the same type,
      // such as two TextViews, would compile but wire fields to the wrong views. The cast requires
      // a LinearLayout root.
      return new ActivityCarApprovalBinding((LinearLayout) rootView, list, llApproval, llApprovalBox,
          llBottomScreen, llOperation, llPendingApproval, llPendingRecord, llTitle, sunDownCar,
          sunDownTime, sunDownUser, tvAdd, tvApproval, tvBottomScreen1, tvBottomScreen2,
          tvBottomScreen3, tvPendingApproval, tvPendingRecord, tvTitle, vApproval, vPendingApproval,
          vPendingRecord, vTop);
    }
    // The exception is a NullPointerException carrying the resource name of the first missing ID,
    // not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
