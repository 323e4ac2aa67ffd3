/*
 * Binds the activity_fixed_assets_home layout to typed fields. The inflate overloads create the
 * tree and delegate to bind. bind finds ten child views by id, in order, and either builds the
 * binding or throws, naming the first id it could not find. Callers read the final fields and
 * display getRoot(); nothing in the binding changes after construction.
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

import net.peldevia.bsms.R;

public final class ActivityFixedAssetsHomeBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot and otherwise private.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The btn fields are typed LinearLayoutCompat, so a click listener set on one covers that whole
   * container and its children.
   */
  @NonNull
  public final LinearLayoutCompat btnGoods;

  @NonNull
  public final LinearLayoutCompat btnIn;

  @NonNull
  public final LinearLayoutCompat btnOut;

  @NonNull
  public final LinearLayoutCompat llData;

  @NonNull
  public final LinearLayoutCompat llHead;

  @NonNull
  public final RecyclerView rvFunc;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final AppCompatTextView tvGoodsNum;

  @NonNull
  public final AppCompatTextView tvInNum;

  @NonNull
  public final AppCompatTextView tvOutNum;

  /**
   * Private so that only bind, which has checked every view for null, can create a binding.
   */
  private ActivityFixedAssetsHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnGoods, @NonNull LinearLayoutCompat btnIn,
      @NonNull LinearLayoutCompat btnOut, @NonNull LinearLayoutCompat llData,
      @NonNull LinearLayoutCompat llHead, @NonNull RecyclerView rvFunc,
      @NonNull RecyclerView rvMenu, @NonNull AppCompatTextView tvGoodsNum,
      @NonNull AppCompatTextView tvInNum, @NonNull AppCompatTextView tvOutNum) {
    this.rootView = rootView;
    this.btnGoods = btnGoods;
    this.btnIn = btnIn;
    this.btnOut = btnOut;
    this.llData = llData;
    this.llHead = llHead;
    this.rvFunc = rvFunc;
    this.rvMenu = rvMenu;
    this.tvGoodsNum = tvGoodsNum;
    this.tvInNum = tvInNum;
    this.tvOutNum = tvOutNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedAssetsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached with no parent; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind requires;
    // attaching is done separately, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fixed_assets_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetsHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Breaking out of this block skips the return and reaches the throw with id on the failed
    // lookup; for example, a missing ll_data stops the search before ll_head and the rest, and the
    // message names ll_data.
    missingId: {
      id = R.id.btn_goods;
      // findChildViewById looks only below rootView; a match of the wrong class throws
      // ClassCastException at this assignment.
      LinearLayoutCompat btnGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnGoods == null) {
        break missingId;
      }

      id = R.id.btn_in;
      LinearLayoutCompat btnIn = ViewBindings.findChildViewById(rootView, id);
      if (btnIn == null) {
        break missingId;
      }

      id = R.id.btn_out;
      LinearLayoutCompat btnOut = ViewBindings.findChildViewById(rootView, id);
      if (btnOut == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayoutCompat llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayoutCompat llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.rv_func;
      RecyclerView rvFunc = ViewBindings.findChildViewById(rootView, id);
      if (rvFunc == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      AppCompatTextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_in_num;
      AppCompatTextView tvInNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInNum == null) {
        break missingId;
      }

      id = R.id.tv_out_num;
      AppCompatTextView tvOutNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOutNum == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws after all the lookups have
      // passed.
      return new ActivityFixedAssetsHomeBinding((LinearLayoutCompat) rootView, btnGoods, btnIn,
          btnOut, llData, llHead, rvFunc, rvMenu, tvGoodsNum, tvInNum, tvOutNum);
    }
    // getResourceName makes the id readable in the message, and throws Resources.NotFoundException
    // for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
