package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.FlowLayout;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

/**
 * View binding for {@link RelativeLayout} layout resource file {@code activity_area.xml}.
 */
public final class ActivityAreaBinding implements ViewBinding {
  /**
   * Binding for activity_area; the layout root must be a RelativeLayout because bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding field for {@link FlowLayout} with id {@code fl_list} in {@code activity_area.xml}.
   */
  @NonNull
  public final FlowLayout flList;

  /**
   * Binding field for {@link AutoListView} with id {@code list} in {@code activity_area.xml}.
   */
  @NonNull
  public final AutoListView list;

  /**
   * Binding field for {@link TextView} with id {@code tv_area} in {@code activity_area.xml}.
   */
  @NonNull
  public final TextView tvArea;

  /**
   * Binding field for {@link TextView} with id {@code tv_sure} in {@code activity_area.xml}.
   */
  @NonNull
  public final TextView tvSure;

  /**
   * Binding field for {@link View} with id {@code v_line} in {@code activity_area.xml}.
   */
  @NonNull
  public final View vLine;

  private ActivityAreaBinding(@NonNull RelativeLayout rootView, @NonNull FlowLayout flList,
      @NonNull AutoListView list, @NonNull TextView tvArea, @NonNull TextView tvSure,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.flList = flList;
    this.list = list;
    this.tvArea = tvArea;
    this.tvSure = tvSure;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is the layout itself; attachment, if
    // requested, follows.
    View root = inflater.inflate(R.layout.activity_area, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the one-argument inflate avoids
      // this by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first of the five ids not found ends the search, and only that id appears in the
    // exception.
    missingId: {
      id = R.id.fl_list;
      FlowLayout flList = ViewBindings.findChildViewById(rootView, id);
      if (flList == null) {
        break missingId;
      }

      id = R.id.list;
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Typed as plain View, so any view with id v_line satisfies the lookup.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ActivityAreaBinding((RelativeLayout) rootView, flList, list, tvArea, tvSure,
          vLine);
    }
    // id still holds the lookup that returned null, which getResourceName turns into a name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
