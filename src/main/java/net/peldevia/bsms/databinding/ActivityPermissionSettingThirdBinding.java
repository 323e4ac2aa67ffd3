/*
 * Binds the activity_permission_setting_third layout to a holder. The holder carries a save text
 * view, a RecyclerView and a SmartRefreshLayout under a LinearLayoutCompat root. inflate parses
 * the layout and optionally adds it to a parent, then bind resolves the three children in order.
 * Once bind succeeds every field is non-null and fixed, so the holder stays tied to that one view
 * tree. A missing ID ends binding with an exception naming the resource.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityPermissionSettingThirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityPermissionSettingThirdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionSettingThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionSettingThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true requires it to be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_permission_setting_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionSettingThirdBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups decides what gets reported: btn_save is checked first, so if it and
    // recyclerView are both absent the message names btn_save.
    missingId: {
      id = R.id.btn_save;
      // The generic lookup result is cast to the declared type on assignment, so a view of another
      // class under this ID throws ClassCastException.
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      // Reached only when all three children were found; the root must be a LinearLayoutCompat or
      // the cast fails.
      return new ActivityPermissionSettingThirdBinding((LinearLayoutCompat) rootView, btnSave,
          recyclerView, refreshLayout);
    }
    // id holds the lookup that broke out of the block, and getResourceName renders it as a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
