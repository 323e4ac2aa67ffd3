/*
 * Binds the item_ignition_detail layout: a FrameLayout root holding one LinearLayoutCompat
 * container and twelve AppCompatTextView children, each exposed as a public final field. The
 * inflate overloads create the tree and pass it to bind. bind looks up all thirteen children by ID
 * and either builds the binding with every reference set or throws a NullPointerException naming
 * the first missing one. The fields are assigned once in the private constructor, so a binding
 * keeps referring to the same views.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemIgnitionDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a FrameLayout, matching the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child bound as a container rather than a text view. It is found under ll_oil like the
   * others, and bind rejects the layout if it is absent.
   */
  @NonNull
  public final LinearLayoutCompat llOil;

  @NonNull
  public final AppCompatTextView tvAccOffTime;

  @NonNull
  public final AppCompatTextView tvAccOnTime;

  @NonNull
  public final AppCompatTextView tvAvgOil;

  @NonNull
  public final AppCompatTextView tvAvgSpeed;

  @NonNull
  public final AppCompatTextView tvDh;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvDs;

  @NonNull
  public final AppCompatTextView tvEndAddress;

  @NonNull
  public final AppCompatTextView tvIdleOil;

  @NonNull
  public final AppCompatTextView tvMil;

  @NonNull
  public final AppCompatTextView tvOil;

  @NonNull
  public final AppCompatTextView tvStartAddress;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemIgnitionDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat llOil, @NonNull AppCompatTextView tvAccOffTime,
      @NonNull AppCompatTextView tvAccOnTime, @NonNull AppCompatTextView tvAvgOil,
      @NonNull AppCompatTextView tvAvgSpeed, @NonNull AppCompatTextView tvDh,
      @NonNull AppCompatTextView tvDriver, @NonNull AppCompatTextView tvDs,
      @NonNull AppCompatTextView tvEndAddress, @NonNull AppCompatTextView tvIdleOil,
      @NonNull AppCompatTextView tvMil, @NonNull AppCompatTextView tvOil,
      @NonNull AppCompatTextView tvStartAddress) {
    this.rootView = rootView;
    this.llOil = llOil;
    this.tvAccOffTime = tvAccOffTime;
    this.tvAccOnTime = tvAccOnTime;
    this.tvAvgOil = tvAvgOil;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvDh = tvDh;
    this.tvDriver = tvDriver;
    this.tvDs = tvDs;
    this.tvEndAddress = tvEndAddress;
    this.tvIdleOil = tvIdleOil;
    this.tvMil = tvMil;
    this.tvOil = tvOil;
    this.tvStartAddress = tvStartAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIgnitionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIgnitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new FrameLayout itself. With attachToParent
    // true it is then added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ignition_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIgnitionDetailBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each lookup stores its ID in id before searching. A null result breaks to
    // the code after the block and skips construction.
    missingId: {
      // IDs are checked in alphabetical order. If both tv_dh and tv_oil are absent, the break
      // happens at tv_dh, and that is the name reported.
      id = R.id.ll_oil;
      LinearLayoutCompat llOil = ViewBindings.findChildViewById(rootView, id);
      if (llOil == null) {
        break missingId;
      }

      id = R.id.tv_acc_off_time;
      // findChildViewById searches only the descendants of rootView and returns null for an ID not
      // present there. A match of a different class fails the assignment with ClassCastException.
      AppCompatTextView tvAccOffTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAccOffTime == null) {
        break missingId;
      }

      id = R.id.tv_acc_on_time;
      AppCompatTextView tvAccOnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAccOnTime == null) {
        break missingId;
      }

      id = R.id.tv_avg_oil;
      AppCompatTextView tvAvgOil = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgOil == null) {
        break missingId;
      }

      id = R.id.tv_avg_speed;
      AppCompatTextView tvAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeed == null) {
        break missingId;
      }

      id = R.id.tv_dh;
      AppCompatTextView tvDh = ViewBindings.findChildViewById(rootView, id);
      if (tvDh == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_ds;
      AppCompatTextView tvDs = ViewBindings.findChildViewById(rootView, id);
      if (tvDs == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      AppCompatTextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_idle_oil;
      AppCompatTextView tvIdleOil = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleOil == null) {
        break missingId;
      }

      id = R.id.tv_mil;
      AppCompatTextView tvMil = ViewBindings.findChildViewById(rootView, id);
      if (tvMil == null) {
        break missingId;
      }

      id = R.id.tv_oil;
      AppCompatTextView tvOil = ViewBindings.findChildViewById(rootView, id);
      if (tvOil == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      AppCompatTextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded here, so every field receives a non-null view. The
      // root must be a FrameLayout, or the cast throws.
      return new ItemIgnitionDetailBinding((FrameLayout) rootView, llOil, tvAccOffTime, tvAccOnTime,
          tvAvgOil, tvAvgSpeed, tvDh, tvDriver, tvDs, tvEndAddress, tvIdleOil, tvMil, tvOil,
          tvStartAddress);
    }
    // Converts the stored numeric ID into its resource name so the exception identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
