/*
 * Binds the fragment_compressor layout and exposes its seven required child views as typed final
 * fields, so callers never look them up again. Both inflate overloads build the view tree and pass
 * its root to bind, which searches for each child by id in a fixed order and constructs the
 * binding only when every one is found. If any child is absent, bind throws a NullPointerException
 * naming it. A root that is not a LinearLayoutCompat fails with a ClassCastException instead.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class FragmentCompressorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout bgHead;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvPower;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so an instance can only come from bind, which has already checked that every field
   * holds a view found under rootView.
   */
  private FragmentCompressorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout bgHead, @NonNull AppCompatImageView imgStatus,
      @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvPower, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.bgHead = bgHead;
    this.imgStatus = imgStatus;
    this.refreshView = refreshView;
    this.rvList = rvList;
    this.tvPower = tvPower;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompressorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompressorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is the view bind needs. The parent is still used to build layout params.
    View root = inflater.inflate(R.layout.fragment_compressor, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompressorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so the code below runs with
    // id still holding the failing view's id. Checking stops at the first miss: if tv_power and
    // tv_time are both absent, only tv_power is reported.
    missingId: {
      id = R.id.bg_head;
      ConstraintLayout bgHead = ViewBindings.findChildViewById(rootView, id);
      if (bgHead == null) {
        break missingId;
      }

      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_power;
      AppCompatTextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, so a root of the wrong type surfaces
      // here as a ClassCastException.
      return new FragmentCompressorBinding((LinearLayoutCompat) rootView, bgHead, imgStatus,
          refreshView, rvList, tvPower, tvStatus, tvTime);
    }
    // getResourceName returns the full package:type/entry form, for example
    // net.peldevia.bsms:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
