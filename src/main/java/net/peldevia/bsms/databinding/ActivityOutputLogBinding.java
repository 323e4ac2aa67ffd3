/*
 * Binds the activity_output_log layout: a LinearLayoutCompat root with two image buttons, two text
 * buttons, a RecyclerView and a SmartRefreshLayout. The inflate overloads build the tree and hand
 * the root to bind. bind looks up the six children in a fixed order and passes them to the private
 * constructor. If any child is absent, it throws before a binding exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityOutputLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnNotice;

  @NonNull
  public final AppCompatTextView btnPc;

  @NonNull
  public final AppCompatImageView btnRecalculate;

  @NonNull
  public final AppCompatTextView btnUnload;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only bind calls this, once every lookup has returned a view, so all fields are non-null.
   */
  private ActivityOutputLogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnNotice, @NonNull AppCompatTextView btnPc,
      @NonNull AppCompatImageView btnRecalculate, @NonNull AppCompatTextView btnUnload,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnNotice = btnNotice;
    this.btnPc = btnPc;
    this.btnRecalculate = btnRecalculate;
    this.btnUnload = btnUnload;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutputLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutputLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root itself; attaching happens afterwards so bind
    // still receives that root and not the parent.
    View root = inflater.inflate(R.layout.activity_output_log, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutputLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break at the first null lookup carries id to the error path; a missing btn_unload, for
    // example, comes after btn_notice, btn_pc and btn_recalculate were found and leaves id as
    // R.id.btn_unload.
    missingId: {
      id = R.id.btn_notice;
      // The generic result is cast to the declared type, so a view of another class with this id
      // throws ClassCastException.
      AppCompatImageView btnNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnNotice == null) {
        break missingId;
      }

      id = R.id.btn_pc;
      AppCompatTextView btnPc = ViewBindings.findChildViewById(rootView, id);
      if (btnPc == null) {
        break missingId;
      }

      id = R.id.btn_recalculate;
      AppCompatImageView btnRecalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnRecalculate == null) {
        break missingId;
      }

      id = R.id.btn_unload;
      AppCompatTextView btnUnload = ViewBindings.findChildViewById(rootView, id);
      if (btnUnload == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Requires a LinearLayoutCompat root, otherwise this cast throws.
      return new ActivityOutputLogBinding((LinearLayoutCompat) rootView, btnNotice, btnPc,
          btnRecalculate, btnUnload, recyclerView, refreshLayout);
    }
    // getResourceName gives the id's text name, for example <package>:id/btn_unload, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
