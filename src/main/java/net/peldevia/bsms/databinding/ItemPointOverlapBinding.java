/*
 * Binds the item_point_overlap layout, whose root is a LinearLayoutCompat, to typed fields for six
 * children: a checkbox, an image, a nested LinearLayoutCompat, a RecyclerView and two text views.
 * The inflate overloads inflate the layout and hand the root to bind. bind looks up each child by
 * id in declaration order and returns a binding only when all six are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemPointOverlapBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox cbSwitch;

  @NonNull
  public final AppCompatImageView imgTips;

  /**
   * llHead is a separate LinearLayoutCompat found under the root by its own id, unlike
   * ItemPermissionSettingThirdBinding, where bg is the root itself.
   */
  @NonNull
  public final LinearLayoutCompat llHead;

  /**
   * This field gives only the nested list view. Its adapter and layout manager are not set
   * anywhere in this binding.
   */
  @NonNull
  public final RecyclerView rvChildList;

  @NonNull
  public final AppCompatTextView tvHeadTips;

  @NonNull
  public final AppCompatTextView tvHeadTitle;

  /**
   * The constructor is private, so only bind builds instances, and only after all six lookups have
   * returned non-null views.
   */
  private ItemPointOverlapBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox cbSwitch, @NonNull AppCompatImageView imgTips,
      @NonNull LinearLayoutCompat llHead, @NonNull RecyclerView rvChildList,
      @NonNull AppCompatTextView tvHeadTips, @NonNull AppCompatTextView tvHeadTitle) {
    this.rootView = rootView;
    this.cbSwitch = cbSwitch;
    this.imgTips = imgTips;
    this.llHead = llHead;
    this.rvChildList = rvChildList;
    this.tvHeadTips = tvHeadTips;
    this.tvHeadTitle = tvHeadTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointOverlapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointOverlapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only shapes layout params, and attaching is done solely by
    // addView below.
    View root = inflater.inflate(R.layout.item_point_overlap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointOverlapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup fails and breaks out of this block, id still
    // names that view. The lookups after it are skipped.
    missingId: {
      id = R.id.cb_switch;
      AppCompatCheckBox cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
        break missingId;
      }

      id = R.id.img_tips;
      AppCompatImageView imgTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTips == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayoutCompat llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.rv_child_list;
      RecyclerView rvChildList = ViewBindings.findChildViewById(rootView, id);
      if (rvChildList == null) {
        break missingId;
      }

      id = R.id.tv_head_tips;
      AppCompatTextView tvHeadTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTips == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      AppCompatTextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat, even when all
      // children were found.
      return new ItemPointOverlapBinding((LinearLayoutCompat) rootView, cbSwitch, imgTips, llHead,
          rvChildList, tvHeadTips, tvHeadTitle);
    }
    // For example, if cb_switch, img_tips and ll_head are found but rv_child_list is not, the
    // exception names R.id.rv_child_list, and tv_head_tips and tv_head_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
