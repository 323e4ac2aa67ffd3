/*
 * Holds typed references to the 42 child views of the activity_job_log_record_modify layout and
 * its LinearLayoutCompat root, so callers read fields instead of calling findViewById. A caller
 * gets an instance in one of two ways: inflate builds the view tree from the layout and passes its
 * root to bind, or bind is called directly on an existing tree. bind looks up every id in a fixed
 * order. It either returns a fully populated binding or throws naming the first id it could not
 * find, so a returned object never has a missing view.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * The constructor is private, so instances exist only through bind. Every field is final and set
 * once, so the references never change for the life of the object.
 */
public final class ActivityJobLogRecordModifyBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayoutCompat, so a layout whose root has another
   * class fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as a plain EditText while the other edit fields are AppCompatEditText. The layout's
   * class for this id must be this type or a subclass, because the generic lookup in bind casts to
   * it.
   */
  @NonNull
  public final EditText etReceiptsNum;

  @NonNull
  public final AppCompatEditText etTon;

  @NonNull
  public final AppCompatEditText etUnloadingTon;

  @NonNull
  public final AppCompatEditText etWorkingHours;

  @NonNull
  public final AppCompatEditText etWorkingMinute;

  @NonNull
  public final FrameLayout flPic;

  @NonNull
  public final ImageView ivPhotograph;

  /**
   * Typed only as View, so callers get the base View API on it, such as visibility, layout params
   * and listeners, but no subclass methods without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayoutCompat llBs;

  @NonNull
  public final LinearLayoutCompat llCar;

  @NonNull
  public final LinearLayoutCompat llDate;

  @NonNull
  public final LinearLayoutCompat llJob;

  @NonNull
  public final LinearLayoutCompat llLinePrice;

  @NonNull
  public final LinearLayoutCompat llName;

  @NonNull
  public final LinearLayoutCompat llShift;

  @NonNull
  public final LinearLayoutCompat llTon;

  @NonNull
  public final LinearLayoutCompat llUnloading;

  @NonNull
  public final LinearLayoutCompat llUnloadingTon;

  @NonNull
  public final LinearLayoutCompat llWorkingHours;

  @NonNull
  public final RelativeLayout rlReceiptsNum;

  /**
   * Typed as LinearLayout here, whereas the price list binding types its own top_bar as
   * RelativeLayout. The same id name maps to different classes per layout, so code shared between
   * the two screens cannot assume one type.
   */
  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final AppCompatTextView tvBs;

  @NonNull
  public final AppCompatTextView tvCar;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvFrom;

  @NonNull
  public final AppCompatTextView tvLinePrice;

  @NonNull
  public final AppCompatTextView tvLoadTime;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPicNums;

  /**
   * tvReceipts, tvSave and tvTitle are plain TextView while the other text fields are
   * AppCompatTextView. Whatever class the layout uses for these ids must be a TextView or
   * subclass, otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final TextView tvReceipts;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final AppCompatTextView tvSelect;

  @NonNull
  public final AppCompatTextView tvShift;

  @NonNull
  public final AppCompatTextView tvTimeTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTo;

  @NonNull
  public final AppCompatTextView tvUnloading;

  /**
   * These last three are looked up last in bind, so a layout missing any of them still runs the 39
   * earlier lookups before failing.
   */
  @NonNull
  public final View vTon;

  @NonNull
  public final View vUnloadingTon;

  @NonNull
  public final View view;

  private ActivityJobLogRecordModifyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etReceiptsNum, @NonNull AppCompatEditText etTon,
      @NonNull AppCompatEditText etUnloadingTon, @NonNull AppCompatEditText etWorkingHours,
      @NonNull AppCompatEditText etWorkingMinute, @NonNull FrameLayout flPic,
      @NonNull ImageView ivPhotograph, @NonNull View line1, @NonNull LinearLayoutCompat llBs,
      @NonNull LinearLayoutCompat llCar, @NonNull LinearLayoutCompat llDate,
      @NonNull LinearLayoutCompat llJob, @NonNull LinearLayoutCompat llLinePrice,
      @NonNull LinearLayoutCompat llName, @NonNull LinearLayoutCompat llShift,
      @NonNull LinearLayoutCompat llTon, @NonNull LinearLayoutCompat llUnloading,
      @NonNull LinearLayoutCompat llUnloadingTon, @NonNull LinearLayoutCompat llWorkingHours,
      @NonNull RelativeLayout rlReceiptsNum, @NonNull LinearLayout topBar,
      @NonNull AppCompatTextView tvBs, @NonNull AppCompatTextView tvCar,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDriver, @NonNull AppCompatTextView tvFrom,
      @NonNull AppCompatTextView tvLinePrice, @NonNull AppCompatTextView tvLoadTime,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPicNums,
      @NonNull TextView tvReceipts, @NonNull TextView tvSave, @NonNull AppCompatTextView tvSelect,
      @NonNull AppCompatTextView tvShift, @NonNull AppCompatTextView tvTimeTips,
      @NonNull TextView tvTitle, @NonNull AppCompatTextView tvTo,
      @NonNull AppCompatTextView tvUnloading, @NonNull View vTon, @NonNull View vUnloadingTon,
      @NonNull View view) {
    this.rootView = rootView;
    this.etReceiptsNum = etReceiptsNum;
    this.etTon = etTon;
    this.etUnloadingTon = etUnloadingTon;
    this.etWorkingHours = etWorkingHours;
    this.etWorkingMinute = etWorkingMinute;
    this.flPic = flPic;
    this.ivPhotograph = ivPhotograph;
    this.line1 = line1;
    this.llBs = llBs;
    this.llCar = llCar;
    this.llDate = llDate;
    this.llJob = llJob;
    this.llLinePrice = llLinePrice;
    this.llName = llName;
    this.llShift = llShift;
    this.llTon = llTon;
    this.llUnloading = llUnloading;
    this.llUnloadingTon = llUnloadingTon;
    this.llWorkingHours = llWorkingHours;
    this.rlReceiptsNum = rlReceiptsNum;
    this.topBar = topBar;
    this.tvBs = tvBs;
    this.tvCar = tvCar;
    this.tvCarNum = tvCarNum;
    this.tvDate = tvDate;
    this.tvDriver = tvDriver;
    this.tvFrom = tvFrom;
    this.tvLinePrice = tvLinePrice;
    this.tvLoadTime = tvLoadTime;
    this.tvName = tvName;
    this.tvPicNums = tvPicNums;
    this.tvReceipts = tvReceipts;
    this.tvSave = tvSave;
    this.tvSelect = tvSelect;
    this.tvShift = tvShift;
    this.tvTimeTips = tvTimeTips;
    this.tvTitle = tvTitle;
    this.tvTo = tvTo;
    this.tvUnloading = tvUnloading;
    this.vTon = vTon;
    this.vUnloadingTon = vUnloadingTon;
    this.view = view;
  }

  /**
   * Returns the view bind received, narrowed to LinearLayoutCompat, which overrides the
   * ViewBinding getRoot with a more specific return type.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater has no container to
   * build layout params from, so the root's layout_width and layout_height attributes are not
   * applied at inflation.
   */
  @NonNull
  public static ActivityJobLogRecordModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobLogRecordModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, so inflate returns the layout's own root instead of the
    // parent. The parent is still passed so the root gets layout params generated from it.
    View root = inflater.inflate(R.layout.activity_job_log_record_modify, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null when attachToParent is
    // true, because addView is then called on it and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a layout missing a required id
    // fails here after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Walks the 42 required ids in declaration order, looking each up under rootView and stopping at
   * the first that is absent. For example, if the layout lacks et_ton, the et_receipts_num lookup
   * succeeds and the et_ton lookup returns null. id still holds R.id.et_ton when the block is
   * left, so the exception names et_ton, and the remaining 40 ids are never checked. Fixing one
   * missing id can therefore reveal the next one on the following run.
   */
  @NonNull
  public static ActivityJobLogRecordModifyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed. Each step assigns it before searching.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below. The only
    // normal exit is the return at the end of the block.
    missingId: {
      id = R.id.et_receipts_num;
      // The generic result is cast to the declared variable type at this assignment. A view of an
      // incompatible class throws ClassCastException here instead of yielding null.
      EditText etReceiptsNum = ViewBindings.findChildViewById(rootView, id);
      if (etReceiptsNum == null) {
        break missingId;
      }

      id = R.id.et_ton;
      AppCompatEditText etTon = ViewBindings.findChildViewById(rootView, id);
      if (etTon == null) {
        break missingId;
      }

      id = R.id.et_unloading_ton;
      AppCompatEditText etUnloadingTon = ViewBindings.findChildViewById(rootView, id);
      if (etUnloadingTon == null) {
        break missingId;
      }

      id = R.id.et_working_hours;
      AppCompatEditText etWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (etWorkingHours == null) {
        break missingId;
      }

      id = R.id.et_working_minute;
      AppCompatEditText etWorkingMinute = ViewBindings.findChildViewById(rootView, id);
      if (etWorkingMinute == null) {
        break missingId;
      }

      id = R.id.fl_pic;
      FrameLayout flPic = ViewBindings.findChildViewById(rootView, id);
      if (flPic == null) {
        break missingId;
      }

      id = R.id.iv_photograph;
      ImageView ivPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotograph == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_bs;
      LinearLayoutCompat llBs = ViewBindings.findChildViewById(rootView, id);
      if (llBs == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayoutCompat llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayoutCompat llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_job;
      LinearLayoutCompat llJob = ViewBindings.findChildViewById(rootView, id);
      if (llJob == null) {
        break missingId;
      }

      id = R.id.ll_line_price;
      LinearLayoutCompat llLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (llLinePrice == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayoutCompat llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_shift;
      LinearLayoutCompat llShift = ViewBindings.findChildViewById(rootView, id);
      if (llShift == null) {
        break missingId;
      }

      id = R.id.ll_ton;
      LinearLayoutCompat llTon = ViewBindings.findChildViewById(rootView, id);
      if (llTon == null) {
        break missingId;
      }

      id = R.id.ll_unloading;
      LinearLayoutCompat llUnloading = ViewBindings.findChildViewById(rootView, id);
      if (llUnloading == null) {
        break missingId;
      }

      id = R.id.ll_unloading_ton;
      LinearLayoutCompat llUnloadingTon = ViewBindings.findChildViewById(rootView, id);
      if (llUnloadingTon == null) {
        break missingId;
      }

      id = R.id.ll_working_hours;
      LinearLayoutCompat llWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (llWorkingHours == null) {
        break missingId;
      }

      id = R.id.rl_receipts_num;
      RelativeLayout rlReceiptsNum = ViewBindings.findChildViewById(rootView, id);
      if (rlReceiptsNum == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_bs;
      AppCompatTextView tvBs = ViewBindings.findChildViewById(rootView, id);
      if (tvBs == null) {
        break missingId;
      }

      id = R.id.tv_car;
      AppCompatTextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_from;
      AppCompatTextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_line_price;
      AppCompatTextView tvLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrice == null) {
        break missingId;
      }

      id = R.id.tv_load_time;
      AppCompatTextView tvLoadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pic_nums;
      AppCompatTextView tvPicNums = ViewBindings.findChildViewById(rootView, id);
      if (tvPicNums == null) {
        break missingId;
      }

      id = R.id.tv_receipts;
      TextView tvReceipts = ViewBindings.findChildViewById(rootView, id);
      if (tvReceipts == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_select;
      AppCompatTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_shift;
      AppCompatTextView tvShift = ViewBindings.findChildViewById(rootView, id);
      if (tvShift == null) {
        break missingId;
      }

      id = R.id.tv_time_tips;
      AppCompatTextView tvTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to;
      AppCompatTextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_unloading;
      AppCompatTextView tvUnloading = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloading == null) {
        break missingId;
      }

      id = R.id.v_ton;
      View vTon = ViewBindings.findChildViewById(rootView, id);
      if (vTon == null) {
        break missingId;
      }

      id = R.id.v_unloading_ton;
      View vUnloadingTon = ViewBindings.findChildViewById(rootView, id);
      if (vUnloadingTon == null) {
        break missingId;
      }

      // Reaching this check means the 41 earlier ids were all present.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all 42 lookups returned non-null. The cast of rootView to
      // LinearLayoutCompat happens here, after the child checks, so a root of the wrong type is
      // reported only once every child has been found.
      return new ActivityJobLogRecordModifyBinding((LinearLayoutCompat) rootView, etReceiptsNum,
          etTon, etUnloadingTon, etWorkingHours, etWorkingMinute, flPic, ivPhotograph, line1, llBs,
          llCar, llDate, llJob, llLinePrice, llName, llShift, llTon, llUnloading, llUnloadingTon,
          llWorkingHours, rlReceiptsNum, topBar, tvBs, tvCar, tvCarNum, tvDate, tvDriver, tvFrom,
          tvLinePrice, tvLoadTime, tvName, tvPicNums, tvReceipts, tvSave, tvSelect, tvShift,
          tvTimeTips, tvTitle, tvTo, tvUnloading, vTon, vUnloadingTon, view);
    }
    // Turns the numeric id into its resource name, for example "net.peldevia.bsms:id/tv_save", so
    // the message says which view the layout is missing. getResourceName throws NotFoundException
    // if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object. The
    // message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
