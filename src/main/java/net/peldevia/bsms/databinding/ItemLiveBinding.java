/*
 * Holds typed references to the views of the item_live layout: a linear root with an expand
 * control, a tips icon, a nested RecyclerView and three text views. Callers either inflate the
 * layout through one of the two inflate methods or pass an existing root to bind. Both paths end
 * in bind, which resolves every child by ID before the private constructor stores them. After
 * that, the object only exposes its fields and root and never looks views up again.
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

public final class ItemLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnExpand;

  @NonNull
  public final AppCompatImageView btnTips;

  @NonNull
  public final AppCompatImageView imgExpand;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final AppCompatTextView tvExpand;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWorkTime;

  private ItemLiveBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnExpand, @NonNull AppCompatImageView btnTips,
      @NonNull AppCompatImageView imgExpand, @NonNull RecyclerView rvMenu,
      @NonNull AppCompatTextView tvExpand, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWorkTime) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.btnTips = btnTips;
    this.imgExpand = imgExpand;
    this.rvMenu = rvMenu;
    this.tvExpand = tvExpand;
    this.tvTitle = tvTitle;
    this.tvWorkTime = tvWorkTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets layout params suited to that
    // parent without being added to it. Adding happens below only when asked for, and a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its resource ID into id before searching, so when a lookup returns null
    // the break leaves id naming exactly that view. For example, if tv_title is absent, the four
    // earlier lookups succeed and the message names tv_title.
    missingId: {
      id = R.id.btn_expand;
      LinearLayoutCompat btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.btn_tips;
      AppCompatImageView btnTips = ViewBindings.findChildViewById(rootView, id);
      if (btnTips == null) {
        break missingId;
      }

      id = R.id.img_expand;
      AppCompatImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      AppCompatTextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      AppCompatTextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose top level is not a
      // LinearLayoutCompat throws ClassCastException here, after all seven children were found.
      return new ItemLiveBinding((LinearLayoutCompat) rootView, btnExpand, btnTips, imgExpand,
          rvMenu, tvExpand, tvTitle, tvWorkTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
