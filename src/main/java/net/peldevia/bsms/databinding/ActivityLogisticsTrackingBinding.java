/*
 * Binds the activity_logistics_tracking layout, whose root is a LinearLayoutCompat, to typed
 * fields for an image button, a header, a RecyclerView and four text views. inflate creates the
 * view tree and hands it to bind; bind looks up each id in turn and throws, naming the first
 * missing id, unless all seven are found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityLogisticsTrackingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnWeb;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final RecyclerView rvLogistics;

  @NonNull
  public final AppCompatTextView tvLink;

  @NonNull
  public final AppCompatTextView tvLogistics;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvSendTime;

  /**
   * Private and called only from bind once all seven lookups have succeeded, so none of these
   * fields is ever null.
   */
  private ActivityLogisticsTrackingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnWeb, @NonNull ConstraintLayout head,
      @NonNull RecyclerView rvLogistics, @NonNull AppCompatTextView tvLink,
      @NonNull AppCompatTextView tvLogistics, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvSendTime) {
    this.rootView = rootView;
    this.btnWeb = btnWeb;
    this.head = head;
    this.rvLogistics = rvLogistics;
    this.tvLink = tvLink;
    this.tvLogistics = tvLogistics;
    this.tvNum = tvNum;
    this.tvSendTime = tvSendTime;
  }

  /**
   * Returns the view passed to bind, cast to LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent would fail at addView, so a parent is required
   * in that case.
   */
  @NonNull
  public static ActivityLogisticsTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; the parent only supplies layout params, and attaching is
    // done below when asked.
    View root = inflater.inflate(R.layout.activity_logistics_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsTrackingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Every null result breaks out of this block to the throw; the return inside is reached only
    // when all views exist.
    missingId: {
      id = R.id.btn_web;
      AppCompatImageView btnWeb = ViewBindings.findChildViewById(rootView, id);
      if (btnWeb == null) {
        break missingId;
      }

      id = R.id.head;
      ConstraintLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.rv_logistics;
      RecyclerView rvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (rvLogistics == null) {
        break missingId;
      }

      id = R.id.tv_link;
      AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_logistics;
      AppCompatTextView tvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      AppCompatTextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      // Casting to LinearLayoutCompat requires that type as the layout's root; any other root
      // throws ClassCastException.
      return new ActivityLogisticsTrackingBinding((LinearLayoutCompat) rootView, btnWeb, head,
          rvLogistics, tvLink, tvLogistics, tvNum, tvSendTime);
    }
    // Example: if btn_web, head and rv_logistics are found but tv_link is not, the message ends
    // with the resource name of R.id.tv_link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
