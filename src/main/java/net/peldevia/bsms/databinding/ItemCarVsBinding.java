/*
 * Gives typed access to the seven views of the item_car_vs layout under its FrameLayout root: a
 * LinearLayoutCompat bg, two image views, the plain view line and three text views. Inflation and
 * binding follow one path, with inflate producing the tree and bind resolving the ids in
 * declaration order. bind stops at the first absent id and throws with that id's name, so every
 * returned binding has all seven views.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemCarVsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat bg;

  @NonNull
  public final AppCompatImageView btnAddCar;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * line is held as a plain View, so bind accepts any view class under R.id.line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvAvg;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvTotalKm;

  private ItemCarVsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayoutCompat bg,
      @NonNull AppCompatImageView btnAddCar, @NonNull AppCompatImageView btnClose,
      @NonNull View line, @NonNull AppCompatTextView tvAvg, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvTotalKm) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnAddCar = btnAddCar;
    this.btnClose = btnClose;
    this.line = line;
    this.tvAvg = tvAvg;
    this.tvCarNum = tvCarNum;
    this.tvTotalKm = tvTotalKm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarVsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarVsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the FrameLayout itself. If attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_car_vs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarVsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg;
      LinearLayoutCompat bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_add_car;
      AppCompatImageView btnAddCar = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCar == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_avg;
      AppCompatTextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_total_km;
      AppCompatTextView tvTotalKm = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKm == null) {
        break missingId;
      }

      // Runs once all seven ids have resolved; the cast needs the inflated root to be a
      // FrameLayout.
      return new ItemCarVsBinding((FrameLayout) rootView, bg, btnAddCar, btnClose, line, tvAvg,
          tvCarNum, tvTotalKm);
    }
    // Since break exits before later lookups, id names the earliest missing view. A layout lacking
    // btn_close yields a message ending in id/btn_close even if tv_avg is absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
