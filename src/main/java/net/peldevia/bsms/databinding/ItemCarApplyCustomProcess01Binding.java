/*
 * Binds the item_car_apply_custom_process_01 layout to ten typed child views: an image, three
 * LinearLayoutCompat containers, three RecyclerViews and three text views. Both inflate overloads
 * create the view tree and pass it to bind. bind resolves every id in a fixed order, then calls
 * the private constructor, which stores each reference once. If any id has no matching view,
 * binding stops with a NullPointerException naming that id, and no instance is created.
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

import net.peldevia.bsms.R;

public final class ItemCarApplyCustomProcess01Binding implements ViewBinding {
  /**
   * Private root of the bound tree. Callers get it only through getRoot, typed as
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final LinearLayoutCompat ll01;

  @NonNull
  public final LinearLayoutCompat ll02;

  @NonNull
  public final LinearLayoutCompat llInformation;

  /**
   * Each of rv01, rv02 and rvList is looked up separately by its own id; the binding leaves
   * adapters and layout managers to the caller.
   */
  @NonNull
  public final RecyclerView rv01;

  @NonNull
  public final RecyclerView rv02;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvProcessName;

  @NonNull
  public final AppCompatTextView tvTips01;

  @NonNull
  public final AppCompatTextView tvTips02;

  /**
   * Called only from bind, so all ten arguments are views that bind confirmed are non-null.
   */
  private ItemCarApplyCustomProcess01Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgSelect, @NonNull LinearLayoutCompat ll01,
      @NonNull LinearLayoutCompat ll02, @NonNull LinearLayoutCompat llInformation,
      @NonNull RecyclerView rv01, @NonNull RecyclerView rv02, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvProcessName, @NonNull AppCompatTextView tvTips01,
      @NonNull AppCompatTextView tvTips02) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.llInformation = llInformation;
    this.rv01 = rv01;
    this.rv02 = rv02;
    this.rvList = rvList;
    this.tvProcessName = tvProcessName;
    this.tvTips01 = tvTips01;
    this.tvTips02 = tvTips02;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarApplyCustomProcess01Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container, and the view comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarApplyCustomProcess01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false in every case. parent only supplies
    // LayoutParams, and addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_car_apply_custom_process_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarApplyCustomProcess01Binding bind(@NonNull View rootView) {
    int id;
    // Lookup order: img_select, ll_01, ll_02, ll_information, rv_01, rv_02, rv_list,
    // tv_process_name, tv_tips_01, tv_tips_02. id is set before each lookup, so after a break it
    // names the first view that was absent. findChildViewById searches only below rootView, never
    // rootView itself.
    missingId: {
      id = R.id.img_select;
      AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.ll_01;
      LinearLayoutCompat ll01 = ViewBindings.findChildViewById(rootView, id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.ll_02;
      LinearLayoutCompat ll02 = ViewBindings.findChildViewById(rootView, id);
      if (ll02 == null) {
        break missingId;
      }

      id = R.id.ll_information;
      LinearLayoutCompat llInformation = ViewBindings.findChildViewById(rootView, id);
      if (llInformation == null) {
        break missingId;
      }

      id = R.id.rv_01;
      RecyclerView rv01 = ViewBindings.findChildViewById(rootView, id);
      if (rv01 == null) {
        break missingId;
      }

      id = R.id.rv_02;
      RecyclerView rv02 = ViewBindings.findChildViewById(rootView, id);
      if (rv02 == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_process_name;
      AppCompatTextView tvProcessName = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessName == null) {
        break missingId;
      }

      id = R.id.tv_tips_01;
      AppCompatTextView tvTips01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips01 == null) {
        break missingId;
      }

      id = R.id.tv_tips_02;
      AppCompatTextView tvTips02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips02 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayoutCompat, otherwise it throws
      // ClassCastException after all ten lookups succeeded.
      return new ItemCarApplyCustomProcess01Binding((LinearLayoutCompat) rootView, imgSelect, ll01,
          ll02, llInformation, rv01, rv02, rvList, tvProcessName, tvTips01, tvTips02);
    }
    // Example: if the first nine views resolve but tv_tips_02 does not, id holds R.id.tv_tips_02.
    // getResourceName returns the package:id/tv_tips_02 form, so the message ends in
    // id/tv_tips_02. The nine views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
