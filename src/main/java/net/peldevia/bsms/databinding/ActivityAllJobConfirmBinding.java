package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
 * View binding for {@link LinearLayout} layout resource file {@code activity_all_job_confirm.xml}.
 */
public final class ActivityAllJobConfirmBinding implements ViewBinding {
  /**
   * View binding for activity_all_job_confirm; bind casts the root to LinearLayout, so the
   * layout's root element must stay that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding field for {@link TextView} with id {@code btn_add} in {@code activity_all_job_confirm.xml}.
   */
  @NonNull
  public final TextView btnAdd;

  /**
   * Binding field for {@link EditText} with id {@code et_car_num} in {@code activity_all_job_confirm.xml}.
   */
  @NonNull
  public final EditText etCarNum;

  /**
   * Binding field for {@link FrameLayout} with id {@code fl_date_next} in {@code activity_all_job_confirm.xml}.
   */
  @NonNull
  public final FrameLayout flDateNext;

  /**
   * Binding field for {@link FrameLayout} with id {@code fl_date_pre} in {@code activity_all_job_confirm.xml}.
   */
  @NonNull
  public final FrameLayout flDatePre;

  /**
   * Binding field for {@link AutoListView} with id {@code list} in {@code activity_all_job_confirm.xml}.
   */
  @NonNull
  public final AutoListView list;

  /**
   * Binding field for {@link LinearLayout} with id {@code ll_boder_center} in {@code activity_all_job_confirm.xml}.
   */
  @NonNull
  public final LinearLayout llBoderCenter;

  /**
   * Binding field for {@link LinearLayout} with id {@code ll_boder_left} in {@code activity_all_job_confirm.xml}.
   */
  @NonNull
  public final LinearLayout llBoderLeft;

  /**
   * Binding field for {@link LinearLayout} with id {@code ll_box} in {@code activity_all_job_confirm.xml}.
   */
  @NonNull
  public final LinearLayout llBox;

  /**
   * Binding field for {@link TextView} with id {@code name_car_all_count} in {@code activity_all_job_confirm.xml}.
   */
  @NonNull
  public final TextView nameCarAllCount;

  /**
   * Binding field for {@link TextView} with id {@code name_car_chu_count} in {@code activity_all_job_confirm.xml}.
   */
  @NonNull
  public final TextView nameCarChuCount;

  /**
   * Binding field for {@link RelativeLayout} with id {@code top_bar} in {@code activity_all_job_confirm.xml}.
   */
  @NonNull
  public final RelativeLayout topBar;

  /**
   * Binding field for {@link TextView} with id {@code tv_date} in {@code activity_all_job_confirm.xml}.
   */
  @NonNull
  public final TextView tvDate;

  /**
   * Binding field for {@link TextView} with id {@code tv_job_confirm} in {@code activity_all_job_confirm.xml}.
   */
  @NonNull
  public final TextView tvJobConfirm;

  /**
   * Binding field for {@link TextView} with id {@code tv_unload_num} in {@code activity_all_job_confirm.xml}.
   */
  @NonNull
  public final TextView tvUnloadNum;

  /**
   * Binding field for {@link View} with id {@code view_v} in {@code activity_all_job_confirm.xml}.
   */
  @NonNull
  public final View viewV;

  /**
   * Binding field for {@link View} with id {@code view_v_1} in {@code activity_all_job_confirm.xml}.
   */
  @NonNull
  public final View viewV1;

  private ActivityAllJobConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull EditText etCarNum, @NonNull FrameLayout flDateNext, @NonNull FrameLayout flDatePre,
      @NonNull AutoListView list, @NonNull LinearLayout llBoderCenter,
      @NonNull LinearLayout llBoderLeft, @NonNull LinearLayout llBox,
      @NonNull TextView nameCarAllCount, @NonNull TextView nameCarChuCount,
      @NonNull RelativeLayout topBar, @NonNull TextView tvDate, @NonNull TextView tvJobConfirm,
      @NonNull TextView tvUnloadNum, @NonNull View viewV, @NonNull View viewV1) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etCarNum = etCarNum;
    this.flDateNext = flDateNext;
    this.flDatePre = flDatePre;
    this.list = list;
    this.llBoderCenter = llBoderCenter;
    this.llBoderLeft = llBoderLeft;
    this.llBox = llBox;
    this.nameCarAllCount = nameCarAllCount;
    this.nameCarChuCount = nameCarChuCount;
    this.topBar = topBar;
    this.tvDate = tvDate;
    this.tvJobConfirm = tvJobConfirm;
    this.tvUnloadNum = tvUnloadNum;
    this.viewV = viewV;
    this.viewV1 = viewV1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllJobConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllJobConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated; attaching is done separately so
    // the returned view is always the layout root.
    View root = inflater.inflate(R.layout.activity_all_job_confirm, parent, false);
    // A true flag with a null parent throws at addView; callers that attach must pass a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming the first required id absent from rootView; every
   * child listed here is mandatory.
   */
  @NonNull
  public static ActivityAllJobConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters only for error reporting: the earliest missing view in this sequence is the
    // one named.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et_car_num;
      EditText etCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etCarNum == null) {
        break missingId;
      }

      id = R.id.fl_date_next;
      FrameLayout flDateNext = ViewBindings.findChildViewById(rootView, id);
      if (flDateNext == null) {
        break missingId;
      }

      id = R.id.fl_date_pre;
      FrameLayout flDatePre = ViewBindings.findChildViewById(rootView, id);
      if (flDatePre == null) {
        break missingId;
      }

      id = R.id.list;
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_boder_center;
      LinearLayout llBoderCenter = ViewBindings.findChildViewById(rootView, id);
      if (llBoderCenter == null) {
        break missingId;
      }

      id = R.id.ll_boder_left;
      LinearLayout llBoderLeft = ViewBindings.findChildViewById(rootView, id);
      if (llBoderLeft == null) {
        break missingId;
      }

      id = R.id.ll_box;
      LinearLayout llBox = ViewBindings.findChildViewById(rootView, id);
      if (llBox == null) {
        break missingId;
      }

      id = R.id.name_car_all_count;
      TextView nameCarAllCount = ViewBindings.findChildViewById(rootView, id);
      if (nameCarAllCount == null) {
        break missingId;
      }

      id = R.id.name_car_chu_count;
      TextView nameCarChuCount = ViewBindings.findChildViewById(rootView, id);
      if (nameCarChuCount == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_job_confirm;
      TextView tvJobConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvJobConfirm == null) {
        break missingId;
      }

      id = R.id.tv_unload_num;
      TextView tvUnloadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadNum == null) {
        break missingId;
      }

      id = R.id.view_v;
      // Looked up as plain View, so any widget type with this id satisfies the binding; the same
      // holds for view_v_1 below.
      View viewV = ViewBindings.findChildViewById(rootView, id);
      if (viewV == null) {
        break missingId;
      }

      id = R.id.view_v_1;
      View viewV1 = ViewBindings.findChildViewById(rootView, id);
      if (viewV1 == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; another root type throws ClassCastException
      // here, not the missing-view error.
      return new ActivityAllJobConfirmBinding((LinearLayout) rootView, btnAdd, etCarNum, flDateNext,
          flDatePre, list, llBoderCenter, llBoderLeft, llBox, nameCarAllCount, nameCarChuCount,
          topBar, tvDate, tvJobConfirm, tvUnloadNum, viewV, viewV1);
    }
    // id holds the failed lookup because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
