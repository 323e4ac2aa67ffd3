/*
 * Binds the item_user_examine_child layout, a ConstraintLayout root with two image views, a
 * LinearLayoutCompat and six text views. inflate creates the tree and passes its root to bind;
 * bind can also take a tree inflated elsewhere. bind finds all nine children by id in a fixed
 * order and builds an instance only if every lookup succeeds, otherwise throwing with the first id
 * it could not find. Each field is final and points into the tree returned by getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemUserExamineChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  /**
   * Held as a LinearLayoutCompat, so the view with the btn_join id in the layout must be that type
   * or a subclass of it.
   */
  @NonNull
  public final LinearLayoutCompat btnJoin;

  @NonNull
  public final AppCompatImageView iconNext;

  @NonNull
  public final AppCompatTextView tvApprovalTime;

  @NonNull
  public final AppCompatTextView tvApprovalUser;

  @NonNull
  public final AppCompatTextView tvInvitedUser;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private, so the only way to obtain an instance is through bind, which checks every view before
   * calling this.
   */
  private ItemUserExamineChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull LinearLayoutCompat btnJoin,
      @NonNull AppCompatImageView iconNext, @NonNull AppCompatTextView tvApprovalTime,
      @NonNull AppCompatTextView tvApprovalUser, @NonNull AppCompatTextView tvInvitedUser,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnJoin = btnJoin;
    this.iconNext = iconNext;
    this.tvApprovalTime = tvApprovalTime;
    this.tvApprovalUser = tvApprovalUser;
    this.tvInvitedUser = tvInvitedUser;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserExamineChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserExamineChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only shapes the root's layout params, and
    // addView below does the attaching when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_examine_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserExamineChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null and break to the throw below, so views later in the sequence
    // are never looked up once one fails.
    missingId: {
      // id is updated before each lookup; if avatar, btn_join and icon_next are found but
      // tv_approval_time is not, id holds R.id.tv_approval_time when the block is left.
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_join;
      LinearLayoutCompat btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.icon_next;
      AppCompatImageView iconNext = ViewBindings.findChildViewById(rootView, id);
      if (iconNext == null) {
        break missingId;
      }

      id = R.id.tv_approval_time;
      AppCompatTextView tvApprovalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalTime == null) {
        break missingId;
      }

      id = R.id.tv_approval_user;
      AppCompatTextView tvApprovalUser = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalUser == null) {
        break missingId;
      }

      id = R.id.tv_invited_user;
      AppCompatTextView tvInvitedUser = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitedUser == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException rather
      // than the exception below.
      return new ItemUserExamineChildBinding((ConstraintLayout) rootView, avatar, btnJoin, iconNext,
          tvApprovalTime, tvApprovalUser, tvInvitedUser, tvName, tvPhone, tvStatus);
    }
    // Only reached by a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
