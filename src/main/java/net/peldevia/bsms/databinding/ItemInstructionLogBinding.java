/*
 * Binds the item_instruction_log layout. inflate builds a tree rooted at a LinearLayoutCompat, and
 * bind resolves seven text views by id, from tv_cancel_command through tv_time, before calling the
 * private constructor. A binding exists only when every lookup succeeded, so each public field is
 * non-null for the object's whole life. A missing id raises an exception that names it.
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

public final class ItemInstructionLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCancelCommand;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvImei;

  @NonNull
  public final AppCompatTextView tvOperaName;

  @NonNull
  public final AppCompatTextView tvStatusTips;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so only bind creates instances, and only after every argument has passed its null
   * check.
   */
  private ItemInstructionLogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCancelCommand, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvImei,
      @NonNull AppCompatTextView tvOperaName, @NonNull AppCompatTextView tvStatusTips,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvCancelCommand = tvCancelCommand;
    this.tvCarNum = tvCarNum;
    this.tvDes = tvDes;
    this.tvImei = tvImei;
    this.tvOperaName = tvOperaName;
    this.tvStatusTips = tvStatusTips;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root gets no parent layout params.
   */
  @NonNull
  public static ItemInstructionLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent because of the addView call below.
   */
  @NonNull
  public static ItemInstructionLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; with true the inflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.item_instruction_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstructionLogBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order. The first null ends the block with id still set to that
    // view's id; for example, it is R.id.tv_imei if the three views before it were found and it
    // was not.
    missingId: {
      id = R.id.tv_cancel_command;
      AppCompatTextView tvCancelCommand = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCommand == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_imei;
      AppCompatTextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tv_opera_name;
      AppCompatTextView tvOperaName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperaName == null) {
        break missingId;
      }

      id = R.id.tv_status_tips;
      AppCompatTextView tvStatusTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTips == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat and throws ClassCastException
      // otherwise.
      return new ItemInstructionLogBinding((LinearLayoutCompat) rootView, tvCancelCommand,
          tvCarNum, tvDes, tvImei, tvOperaName, tvStatusTips, tvTime);
    }
    // Converts the failed id to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
