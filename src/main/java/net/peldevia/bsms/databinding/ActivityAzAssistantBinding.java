/*
 * Binds the assistant screen's layout to six required children: an image button, a FrameLayout, a
 * SmartRefreshLayout, two RecyclerViews and a title text view. inflate creates the tree and passes
 * it to bind, which searches under the root for each id. bind stops at the first absent id and
 * throws a NullPointerException with its resource name. Otherwise it builds a holder of the six
 * views whose fields never change.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

public final class ActivityAzAssistantBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvAssistant;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Private; bind is the only caller, so every reference reaching here is non-null and stays fixed
   * for the life of the binding.
   */
  private ActivityAzAssistantBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnBack, @NonNull FrameLayout fl,
      @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView rvAssistant,
      @NonNull RecyclerView rvType, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.fl = fl;
    this.refreshView = refreshView;
    this.rvAssistant = rvAssistant;
    this.rvType = rvType;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAzAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back with no parent layout parameters and outside
    // any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAzAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; a non-null parent still supplies its
    // layout parameters, and attaching to a null parent throws.
    View root = inflater.inflate(R.layout.activity_az_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAzAssistantBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      // This id and titleView are written in camelCase while the others use underscores; the
      // lookup matches each exactly, so the layout must keep the same spelling.
      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_assistant;
      RecyclerView rvAssistant = ViewBindings.findChildViewById(rootView, id);
      if (rvAssistant == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or a ClassCastException is thrown here.
      return new ActivityAzAssistantBinding((LinearLayoutCompat) rootView, btnBack, fl, refreshView,
          rvAssistant, rvType, titleView);
    }
    // Example: with btn_back and fl found but refreshView absent, id holds R.id.refreshView and
    // the message ends with its qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
