/*
 * Inflates activity_certificate_expiration_reminder_user and keeps typed handles to its
 * LinearLayoutCompat root, a SmartRefreshLayout, a RecyclerView and four SelectDownView widgets.
 * Both inflate overloads finish in bind, and bind may also be called directly on a tree inflated
 * elsewhere. bind resolves each child in a fixed order and throws on the first one it cannot find,
 * so a returned instance never holds a null field. The references are fixed at construction and
 * stay tied to that one view tree.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityCertificateExpirationReminderUserBinding implements ViewBinding {
  /**
   * Private, so the root is reached through getRoot, whose return type is narrowed from View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvRemind;

  @NonNull
  public final SelectDownView sunDownRole;

  @NonNull
  public final SelectDownView sunDownTime;

  @NonNull
  public final SelectDownView sunDownType;

  @NonNull
  public final SelectDownView sunDownUser;

  private ActivityCertificateExpirationReminderUserBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView rvRemind,
      @NonNull SelectDownView sunDownRole, @NonNull SelectDownView sunDownTime,
      @NonNull SelectDownView sunDownType, @NonNull SelectDownView sunDownUser) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.rvRemind = rvRemind;
    this.sunDownRole = sunDownRole;
    this.sunDownTime = sunDownTime;
    this.sunDownType = sunDownType;
    this.sunDownUser = sunDownUser;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateExpirationReminderUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, which leaves the caller to place
    // getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateExpirationReminderUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always given to the inflater and attaching happens afterwards through addView, so
    // passing attachToParent true with a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.activity_certificate_expiration_reminder_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateExpirationReminderUserBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_remind;
      RecyclerView rvRemind = ViewBindings.findChildViewById(rootView, id);
      if (rvRemind == null) {
        break missingId;
      }

      // Checks run in this order, so if sun_down_role and sun_down_user are both absent, only
      // sun_down_role is reported.
      id = R.id.sun_down_role;
      SelectDownView sunDownRole = ViewBindings.findChildViewById(rootView, id);
      if (sunDownRole == null) {
        break missingId;
      }

      id = R.id.sun_down_time;
      SelectDownView sunDownTime = ViewBindings.findChildViewById(rootView, id);
      if (sunDownTime == null) {
        break missingId;
      }

      id = R.id.sun_down_type;
      SelectDownView sunDownType = ViewBindings.findChildViewById(rootView, id);
      if (sunDownType == null) {
        break missingId;
      }

      id = R.id.sun_down_user;
      SelectDownView sunDownUser = ViewBindings.findChildViewById(rootView, id);
      if (sunDownUser == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must itself be a LinearLayoutCompat
      // or this cast throws ClassCastException.
      return new ActivityCertificateExpirationReminderUserBinding((LinearLayoutCompat) rootView,
          refreshView, rvRemind, sunDownRole, sunDownTime, sunDownType, sunDownUser);
    }
    // getResourceName turns the failing int id into a package:type/name string, for example one
    // ending in id/sun_down_user, so the message names the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
