/*
 * Binds the item_month_attendance_day layout, exposing four AppCompatTextViews under a
 * LinearLayoutCompat root. inflate builds the view tree and hands it to bind. bind resolves
 * tv_date, tv_need_num, tv_not_num and tv_real_num in that order. It returns the binding only when
 * all four are present, and otherwise throws a NullPointerException naming the first one missing.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemMonthAttendanceDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvNeedNum;

  @NonNull
  public final AppCompatTextView tvNotNum;

  @NonNull
  public final AppCompatTextView tvRealNum;

  private ItemMonthAttendanceDayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvNeedNum,
      @NonNull AppCompatTextView tvNotNum, @NonNull AppCompatTextView tvRealNum) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvNeedNum = tvNeedNum;
    this.tvNotNum = tvNotNum;
    this.tvRealNum = tvRealNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthAttendanceDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthAttendanceDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes the parent's layout params without being attached, so bind always receives
    // the inflated root; a null parent must come with attachToParent false.
    View root = inflater.inflate(R.layout.item_month_attendance_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthAttendanceDayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // For example, when tv_date and tv_need_num are found but tv_not_num is not, the break leaves
    // id at R.id.tv_not_num and tv_real_num is never searched.
    missingId: {
      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_need_num;
      AppCompatTextView tvNeedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedNum == null) {
        break missingId;
      }

      id = R.id.tv_not_num;
      AppCompatTextView tvNotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNum == null) {
        break missingId;
      }

      id = R.id.tv_real_num;
      AppCompatTextView tvRealNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat, or it throws
      // ClassCastException.
      return new ItemMonthAttendanceDayBinding((LinearLayoutCompat) rootView, tvDate, tvNeedNum,
          tvNotNum, tvRealNum);
    }
    // The message carries the full resource name rather than the numeric id, so the missing view
    // can be identified in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
