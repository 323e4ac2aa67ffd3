/*
 * Gives typed access to the views of the activity_ignition_detail layout, whose root is a
 * ConstraintLayout: image and text buttons, a SmartRefreshLayout, a RecyclerView and a date label.
 * inflate builds the layout and passes its root to bind. bind can also be called on a root
 * inflated elsewhere. bind looks up all eight child ids in a fixed order and either returns a
 * binding holding every view or throws, naming the first id it could not find.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityIgnitionDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view object that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnLine;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatTextView btnRl;

  @NonNull
  public final AppCompatImageView btnUp;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final AppCompatTextView tvLogDate;

  /**
   * Private so instances come only from bind, after every view has been found.
   */
  private ActivityIgnitionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnLine,
      @NonNull AppCompatImageView btnNext, @NonNull AppCompatTextView btnRl,
      @NonNull AppCompatImageView btnUp, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull AppCompatTextView tvLogDate) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLine = btnLine;
    this.btnNext = btnNext;
    this.btnRl = btnRl;
    this.btnUp = btnUp;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvLogDate = tvLogDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params until a caller adds it somewhere.
   */
  @NonNull
  public static ActivityIgnitionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and then added by hand. Passing parent still lets the
   * inflater build layout params suited to it. If attachToParent is true, parent must be non-null
   * or addView throws.
   */
  @NonNull
  public static ActivityIgnitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ignition_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIgnitionDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break out of the labeled block leaves id naming the missing
    // view.
    int id;
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the root's children, not the root itself.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_line;
      AppCompatTextView btnLine = ViewBindings.findChildViewById(rootView, id);
      if (btnLine == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_rl;
      AppCompatTextView btnRl = ViewBindings.findChildViewById(rootView, id);
      if (btnRl == null) {
        break missingId;
      }

      id = R.id.btn_up;
      AppCompatImageView btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_log_date;
      AppCompatTextView tvLogDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLogDate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new ActivityIgnitionDetailBinding((ConstraintLayout) rootView, btnBack, btnLine,
          btnNext, btnRl, btnUp, rvList, srlRefresh, tvLogDate);
    }
    // Reached only by a break. For example, if btn_rl is absent, the first four lookups succeed,
    // id holds R.id.btn_rl, and the message ends with id/btn_rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
