/*
 * Gives typed access to the seven text views of the activity_instruction_detail layout under a
 * LinearLayoutCompat root. Going by their field names, they cover a car number, IMEI, operator,
 * person, send time, send type and status. inflate builds the layout and hands the root to bind.
 * bind looks the seven ids up one after another, returning a binding only when all are present and
 * otherwise throwing with the first missing id's name.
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

public final class ActivityInstructionDetailBinding implements ViewBinding {
  /**
   * Private, exposed only through getRoot; it is the same view passed to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvImei;

  @NonNull
  public final AppCompatTextView tvOperaName;

  @NonNull
  public final AppCompatTextView tvPerson;

  @NonNull
  public final AppCompatTextView tvSendTime;

  @NonNull
  public final AppCompatTextView tvSendType;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private so that instances are made only by bind, after all seven views have been found.
   */
  private ActivityInstructionDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvImei,
      @NonNull AppCompatTextView tvOperaName, @NonNull AppCompatTextView tvPerson,
      @NonNull AppCompatTextView tvSendTime, @NonNull AppCompatTextView tvSendType,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.tvCarNum = tvCarNum;
    this.tvImei = tvImei;
    this.tvOperaName = tvOperaName;
    this.tvPerson = tvPerson;
    this.tvSendTime = tvSendTime;
    this.tvSendType = tvSendType;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand. Passing parent still lets the inflater
    // build layout params for it. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_instruction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionDetailBinding bind(@NonNull View rootView) {
    // Assigned before each search, so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.tv_car_num;
      // findChildViewById searches below the root, not the root itself.
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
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

      id = R.id.tv_person;
      AppCompatTextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      AppCompatTextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tv_send_type;
      AppCompatTextView tvSendType = ViewBindings.findChildViewById(rootView, id);
      if (tvSendType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other type throws
      // ClassCastException here.
      return new ActivityInstructionDetailBinding((LinearLayoutCompat) rootView, tvCarNum, tvImei,
          tvOperaName, tvPerson, tvSendTime, tvSendType, tvStatus);
    }
    // Reached only by a break. For example, if tv_send_type is missing, the first five lookups
    // succeed, id holds R.id.tv_send_type, and the message ends with id/tv_send_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
