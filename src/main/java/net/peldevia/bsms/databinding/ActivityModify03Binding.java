/*
 * Holds typed references to the root and twelve named child views of the activity_modify_03
 * layout, so callers can reach them without repeating lookups. Either inflate overload builds the
 * layout and hands its root to bind, which finds every child by id and creates an instance only
 * when all of them are present. Every field is final, so the set of views is fixed once an
 * instance exists, and a missing view stops construction with an exception that names it.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.fix.widget.MyEditTextView;

import net.peldevia.bsms.R;

public final class ActivityModify03Binding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot; bind obtains it by casting, so the
   * layout's top element must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatEditText etReason;

  @NonNull
  public final AppCompatEditText etRemark;

  /**
   * Declared as MyEditTextView, so bind throws ClassCastException at this view's assignment if the
   * view with id et_time is of another class.
   */
  @NonNull
  public final MyEditTextView etTime;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rgTime;

  @NonNull
  public final AppCompatTextView tvPlace;

  @NonNull
  public final AppCompatTextView tvTicketNumber;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeTips;

  @NonNull
  public final AppCompatTextView tvTimeUnit;

  /**
   * Private, so instances come only from bind, which passes views it has already checked are
   * non-null.
   */
  private ActivityModify03Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatEditText etReason,
      @NonNull AppCompatEditText etRemark, @NonNull MyEditTextView etTime,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioGroup rgTime,
      @NonNull AppCompatTextView tvPlace, @NonNull AppCompatTextView tvTicketNumber,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTimeTips,
      @NonNull AppCompatTextView tvTimeUnit) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etReason = etReason;
    this.etRemark = etRemark;
    this.etTime = etTime;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rgTime = rgTime;
    this.tvPlace = tvPlace;
    this.tvTicketNumber = tvTicketNumber;
    this.tvTime = tvTime;
    this.tvTimeTips = tvTimeTips;
    this.tvTimeUnit = tvTimeUnit;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModify03Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root's layout_ attributes have no parent to build layout
    // params from, and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModify03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params for the root and the
    // attach is done by hand below; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_modify_03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does every child lookup and throws if the inflated layout lacks any of the expected
    // ids.
    return bind(root);
  }

  @NonNull
  public static ActivityModify03Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that was not
    // found; lookups run in this fixed order and only the first absent view is reported.
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_reason;
      AppCompatEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.et_remark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_time;
      MyEditTextView etTime = ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rg_time;
      RadioGroup rgTime = ViewBindings.findChildViewById(rootView, id);
      if (rgTime == null) {
        break missingId;
      }

      id = R.id.tv_place;
      AppCompatTextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_ticket_number;
      AppCompatTextView tvTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_tips;
      AppCompatTextView tvTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_time_unit;
      AppCompatTextView tvTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUnit == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // bound root is not a LinearLayoutCompat.
      return new ActivityModify03Binding((LinearLayoutCompat) rootView, btnSave, etReason, etRemark,
          etTime, rb1, rb2, rgTime, tvPlace, tvTicketNumber, tvTime, tvTimeTips, tvTimeUnit);
    }
    // Example: if btn_save, et_reason and et_remark are found but et_time is not, id still holds
    // R.id.et_time and the message ends with its name in package:id/et_time form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
