/*
 * Binds the month_kil_details layout, whose root is a LinearLayoutCompat, to nine typed views: one
 * AppCompatImageView, one nested LinearLayoutCompat and seven AppCompatTextViews. The inflate
 * overloads produce the view tree and defer to bind, which finds each id in order and builds the
 * binding only after all nine are present. The ids iv_arr and tv_mil are also used by the
 * month_kil binding. R.id values are shared across the app, but each lookup searches only under
 * the view passed to bind, so the two bindings never mix.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class MonthKilDetailsBinding implements ViewBinding {
  /**
   * Same type as llInfo but a different view: the root is what bind receives, while llInfo is
   * found by id beneath it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is non-null in any instance, since bind returns only after every null check
   * passes.
   */
  @NonNull
  public final AppCompatImageView ivArr;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final AppCompatTextView tvAccTimes;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvIdleTimes;

  @NonNull
  public final AppCompatTextView tvMil;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvStopTime;

  private MonthKilDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivArr, @NonNull LinearLayoutCompat llInfo,
      @NonNull AppCompatTextView tvAccTimes, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvIdleTimes, @NonNull AppCompatTextView tvMil,
      @NonNull AppCompatTextView tvRate, @NonNull AppCompatTextView tvStartTime,
      @NonNull AppCompatTextView tvStopTime) {
    this.rootView = rootView;
    this.ivArr = ivArr;
    this.llInfo = llInfo;
    this.tvAccTimes = tvAccTimes;
    this.tvDate = tvDate;
    this.tvIdleTimes = tvIdleTimes;
    this.tvMil = tvMil;
    this.tvRate = tvRate;
    this.tvStartTime = tvStartTime;
    this.tvStopTime = tvStopTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthKilDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no LayoutParams until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthKilDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams that match that parent,
    // and the addView below attaches it only on request. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.month_kil_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthKilDetailsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_arr;
      AppCompatImageView ivArr = ViewBindings.findChildViewById(rootView, id);
      if (ivArr == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayoutCompat llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_acc_times;
      AppCompatTextView tvAccTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvAccTimes == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_idle_times;
      AppCompatTextView tvIdleTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleTimes == null) {
        break missingId;
      }

      id = R.id.tv_mil;
      AppCompatTextView tvMil = ViewBindings.findChildViewById(rootView, id);
      if (tvMil == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      AppCompatTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_stop_time;
      AppCompatTextView tvStopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTime == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayoutCompat; any other type throws
      // ClassCastException.
      return new MonthKilDetailsBinding((LinearLayoutCompat) rootView, ivArr, llInfo, tvAccTimes,
          tvDate, tvIdleTimes, tvMil, tvRate, tvStartTime, tvStopTime);
    }
    // Example: if tv_rate is absent, the search stops there and tv_start_time and tv_stop_time are
    // never looked up. The message then ends with package:id/tv_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
