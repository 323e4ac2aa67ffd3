/*
 * Binds the activity_select_fence_car layout: a LinearLayout root plus seven required children,
 * among them an EditText, a RecyclerView, image and text views, and a LinearLayoutCompat held as
 * btnAll. inflate creates the tree and bind looks each child up by id, storing them in public
 * final fields. A binding is returned only when all seven are found; otherwise bind throws, naming
 * the first one missing.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivitySelectFenceCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnAll;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final EditText etCarNum;

  @NonNull
  public final AppCompatImageView imgAll;

  @NonNull
  public final RecyclerView rvCarGroup;

  @NonNull
  public final AppCompatTextView tvAll;

  private ActivitySelectFenceCarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat btnAll, @NonNull TextView btnSearch,
      @NonNull AppCompatTextView btnSure, @NonNull EditText etCarNum,
      @NonNull AppCompatImageView imgAll, @NonNull RecyclerView rvCarGroup,
      @NonNull AppCompatTextView tvAll) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnSearch = btnSearch;
    this.btnSure = btnSure;
    this.etCarNum = etCarNum;
    this.imgAll = imgAll;
    this.rvCarGroup = rvCarGroup;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFenceCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFenceCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is not attached by the inflater; attaching, if
    // asked for, happens in the branch below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_fence_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFenceCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, btn_all through tv_all, and stop at the first miss; with
    // et_car_num absent, the three later views are skipped and the exception names et_car_num.
    missingId: {
      id = R.id.btn_all;
      LinearLayoutCompat btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_search;
      // btnSearch is typed as a plain TextView, unlike btnSure and tvAll, so only TextView methods
      // are available on it without a cast.
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_car_num;
      EditText etCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etCarNum == null) {
        break missingId;
      }

      id = R.id.img_all;
      AppCompatImageView imgAll = ViewBindings.findChildViewById(rootView, id);
      if (imgAll == null) {
        break missingId;
      }

      id = R.id.rv_car_group;
      RecyclerView rvCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvCarGroup == null) {
        break missingId;
      }

      id = R.id.tv_all;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivitySelectFenceCarBinding((LinearLayout) rootView, btnAll, btnSearch, btnSure,
          etCarNum, imgAll, rvCarGroup, tvAll);
    }
    // id still holds the id of the failed lookup, so getResourceName yields its full name, of the
    // form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
