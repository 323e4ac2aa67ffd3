/*
 * Binds the item_ticket_total_by_group_shift layout, a LinearLayoutCompat root holding two nested
 * LinearLayoutCompat containers and five text views, to typed fields. Each inflate path ends in
 * bind, which can also wrap a view inflated elsewhere. bind finds the two containers first and
 * then the text views, and throws with the name of the first id it cannot resolve, so a returned
 * binding holds all seven views.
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

public final class ItemTicketTotalByGroupShiftBinding implements ViewBinding {
  /**
   * Only reachable through getRoot, which returns it as a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Unlike the other fields, this and llDuration are containers rather than text views, so callers
   * can act on a whole group of child views at once.
   */
  @NonNull
  public final LinearLayoutCompat llDays;

  @NonNull
  public final LinearLayoutCompat llDuration;

  @NonNull
  public final AppCompatTextView tvDeviceNum;

  @NonNull
  public final AppCompatTextView tvGroupName;

  @NonNull
  public final AppCompatTextView tvShiftDays;

  @NonNull
  public final AppCompatTextView tvShiftDuration;

  @NonNull
  public final AppCompatTextView tvTicketNum;

  /**
   * Private so that the only way to get an instance is through bind, after every view is found.
   */
  private ItemTicketTotalByGroupShiftBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llDays, @NonNull LinearLayoutCompat llDuration,
      @NonNull AppCompatTextView tvDeviceNum, @NonNull AppCompatTextView tvGroupName,
      @NonNull AppCompatTextView tvShiftDays, @NonNull AppCompatTextView tvShiftDuration,
      @NonNull AppCompatTextView tvTicketNum) {
    this.rootView = rootView;
    this.llDays = llDays;
    this.llDuration = llDuration;
    this.tvDeviceNum = tvDeviceNum;
    this.tvGroupName = tvGroupName;
    this.tvShiftDays = tvShiftDays;
    this.tvShiftDuration = tvShiftDuration;
    this.tvTicketNum = tvTicketNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketTotalByGroupShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the root and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketTotalByGroupShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout params can be built for the root; with attach false the
    // call returns the root itself, and addView below does any attaching.
    View root = inflater.inflate(R.layout.item_ticket_total_by_group_shift, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketTotalByGroupShiftBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // id is assigned before each lookup, so a break carries the missing view's id out of the
    // block; for example, if ll_days and ll_duration exist but tv_device_num does not, the block
    // exits with id equal to R.id.tv_device_num.
    missingId: {
      id = R.id.ll_days;
      LinearLayoutCompat llDays = ViewBindings.findChildViewById(rootView, id);
      if (llDays == null) {
        break missingId;
      }

      id = R.id.ll_duration;
      LinearLayoutCompat llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.tv_device_num;
      AppCompatTextView tvDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNum == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_shift_days;
      AppCompatTextView tvShiftDays = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftDays == null) {
        break missingId;
      }

      id = R.id.tv_shift_duration;
      AppCompatTextView tvShiftDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftDuration == null) {
        break missingId;
      }

      id = R.id.tv_ticket_num;
      AppCompatTextView tvTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNum == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new ItemTicketTotalByGroupShiftBinding((LinearLayoutCompat) rootView, llDays,
          llDuration, tvDeviceNum, tvGroupName, tvShiftDays, tvShiftDuration, tvTicketNum);
    }
    // getResourceName makes the message show the id's resource name instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
