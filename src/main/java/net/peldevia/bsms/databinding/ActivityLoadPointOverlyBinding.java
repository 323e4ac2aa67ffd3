/*
 * Binds activity_load_point_overly, a LinearLayoutCompat root with a text button, a
 * SmartRefreshLayout, a RecyclerView and two SelectDownView selectors, each found by id. Callers
 * get a binding from inflate or bind. bind checks the five children in a fixed order and either
 * returns all of them as final fields or throws, naming the first id it could not find.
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

import com.dorrora.common.widget.SelectDownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityLoadPointOverlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSet;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SelectDownView sunDownLoad;

  @NonNull
  public final SelectDownView sunDownState;

  /**
   * Private; bind is the only caller and passes views it has already checked, so the fields never
   * hold null.
   */
  private ActivityLoadPointOverlyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSet, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView rvList, @NonNull SelectDownView sunDownLoad,
      @NonNull SelectDownView sunDownState) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.refreshView = refreshView;
    this.rvList = rvList;
    this.sunDownLoad = sunDownLoad;
    this.sunDownState = sunDownState;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadPointOverlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the root gets default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadPointOverlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root, which bind casts;
    // attaching happens next, by hand, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_load_point_overly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadPointOverlyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the return with break. Because id is set
    // before each lookup, it names that failure on exit.
    missingId: {
      id = R.id.btn_set;
      AppCompatTextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.refreshView;
      // Found directly by id. Whether rv_list sits inside this layout is up to the layout file;
      // the binding only requires that both exist somewhere below the root.
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Both selectors share the SelectDownView type and are told apart only by id. sun_down_load
      // is checked before sun_down_state.
      id = R.id.sun_down_load;
      SelectDownView sunDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (sunDownLoad == null) {
        break missingId;
      }

      id = R.id.sun_down_state;
      SelectDownView sunDownState = ViewBindings.findChildViewById(rootView, id);
      if (sunDownState == null) {
        break missingId;
      }

      // sunDownLoad and sunDownState have the same type, so swapping them here would compile and
      // bind each field to the other view.
      return new ActivityLoadPointOverlyBinding((LinearLayoutCompat) rootView, btnSet, refreshView,
          rvList, sunDownLoad, sunDownState);
    }
    // getResourceName gives the package:type/entry form of the id, so the exception message shows
    // the name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
