/*
 * Binds an item_operational_analysis_car row: a LinearLayoutCompat root with three image views, a
 * nested LinearLayoutCompat named btnExpand, and fifteen text views. inflate builds the tree from
 * the layout and passes it to bind. bind resolves all nineteen children by id in declaration order
 * before calling the private constructor, so a binding exists only when every child is present. A
 * missing child ends the lookup and raises a NullPointerException that names its resource. Callers
 * reach the row through getRoot and update its views through the public final fields.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ItemOperationalAnalysisCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnArrow;

  /**
   * Unlike the other btn fields, which are image views, this one is a LinearLayoutCompat
   * container, and bind looks it up as that type.
   */
  @NonNull
  public final LinearLayoutCompat btnExpand;

  /**
   * The three btnTips image views and the six tvTips text views each have their own id and field.
   * Nothing in this class ties a btnTips view to a tvTips view.
   */
  @NonNull
  public final AppCompatImageView btnTips01;

  @NonNull
  public final AppCompatImageView btnTips02;

  @NonNull
  public final AppCompatImageView btnTips03;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvEmptyAvgMil;

  @NonNull
  public final AppCompatTextView tvEmptyMil;

  @NonNull
  public final AppCompatTextView tvEmptyMilRate;

  @NonNull
  public final AppCompatTextView tvGoodsAvgMil;

  @NonNull
  public final AppCompatTextView tvGoodsMil;

  @NonNull
  public final AppCompatTextView tvOutputNum;

  @NonNull
  public final AppCompatTextView tvTips01;

  @NonNull
  public final AppCompatTextView tvTips02;

  @NonNull
  public final AppCompatTextView tvTips03;

  @NonNull
  public final AppCompatTextView tvTips04;

  @NonNull
  public final AppCompatTextView tvTips05;

  @NonNull
  public final AppCompatTextView tvTips06;

  @NonNull
  public final AppCompatTextView tvTotalMil;

  /**
   * Most parameters share the AppCompatTextView type, so the compiler cannot catch a swapped
   * argument. The argument list in bind must follow this order exactly. The nineteen child fields
   * and rootView are each assigned once.
   */
  private ItemOperationalAnalysisCarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnArrow, @NonNull LinearLayoutCompat btnExpand,
      @NonNull AppCompatImageView btnTips01, @NonNull AppCompatImageView btnTips02,
      @NonNull AppCompatImageView btnTips03, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvEmptyAvgMil, @NonNull AppCompatTextView tvEmptyMil,
      @NonNull AppCompatTextView tvEmptyMilRate, @NonNull AppCompatTextView tvGoodsAvgMil,
      @NonNull AppCompatTextView tvGoodsMil, @NonNull AppCompatTextView tvOutputNum,
      @NonNull AppCompatTextView tvTips01, @NonNull AppCompatTextView tvTips02,
      @NonNull AppCompatTextView tvTips03, @NonNull AppCompatTextView tvTips04,
      @NonNull AppCompatTextView tvTips05, @NonNull AppCompatTextView tvTips06,
      @NonNull AppCompatTextView tvTotalMil) {
    this.rootView = rootView;
    this.btnArrow = btnArrow;
    this.btnExpand = btnExpand;
    this.btnTips01 = btnTips01;
    this.btnTips02 = btnTips02;
    this.btnTips03 = btnTips03;
    this.tvCarNum = tvCarNum;
    this.tvEmptyAvgMil = tvEmptyAvgMil;
    this.tvEmptyMil = tvEmptyMil;
    this.tvEmptyMilRate = tvEmptyMilRate;
    this.tvGoodsAvgMil = tvGoodsAvgMil;
    this.tvGoodsMil = tvGoodsMil;
    this.tvOutputNum = tvOutputNum;
    this.tvTips01 = tvTips01;
    this.tvTips02 = tvTips02;
    this.tvTips03 = tvTips03;
    this.tvTips04 = tvTips04;
    this.tvTips05 = tvTips05;
    this.tvTips06 = tvTips06;
    this.tvTotalMil = tvTotalMil;
  }

  /**
   * Returns the root given to bind, which for both inflate paths is the layout's own root and
   * never the parent container.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperationalAnalysisCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned row is detached until a caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperationalAnalysisCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root as the row itself,
    // which bind casts. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_operational_analysis_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperationalAnalysisCarBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Ids are tried in the same order as the fields. If btn_arrow is found but btn_expand is not,
    // the block exits there, the remaining seventeen lookups are skipped, and the error names
    // btn_expand.
    missingId: {
      id = R.id.btn_arrow;
      AppCompatImageView btnArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnArrow == null) {
        break missingId;
      }

      id = R.id.btn_expand;
      // The looked-up view is cast to the local's type on assignment. A view with this id that is
      // not a LinearLayoutCompat throws ClassCastException here instead of taking the missing-id
      // path.
      LinearLayoutCompat btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.btn_tips_01;
      AppCompatImageView btnTips01 = ViewBindings.findChildViewById(rootView, id);
      if (btnTips01 == null) {
        break missingId;
      }

      id = R.id.btn_tips_02;
      AppCompatImageView btnTips02 = ViewBindings.findChildViewById(rootView, id);
      if (btnTips02 == null) {
        break missingId;
      }

      id = R.id.btn_tips_03;
      AppCompatImageView btnTips03 = ViewBindings.findChildViewById(rootView, id);
      if (btnTips03 == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_empty_avg_mil;
      AppCompatTextView tvEmptyAvgMil = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyAvgMil == null) {
        break missingId;
      }

      id = R.id.tv_empty_mil;
      AppCompatTextView tvEmptyMil = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMil == null) {
        break missingId;
      }

      id = R.id.tv_empty_mil_rate;
      AppCompatTextView tvEmptyMilRate = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMilRate == null) {
        break missingId;
      }

      id = R.id.tv_goods_avg_mil;
      AppCompatTextView tvGoodsAvgMil = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAvgMil == null) {
        break missingId;
      }

      id = R.id.tv_goods_mil;
      AppCompatTextView tvGoodsMil = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsMil == null) {
        break missingId;
      }

      id = R.id.tv_output_num;
      AppCompatTextView tvOutputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputNum == null) {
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

      id = R.id.tv_tips_03;
      AppCompatTextView tvTips03 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips03 == null) {
        break missingId;
      }

      id = R.id.tv_tips_04;
      AppCompatTextView tvTips04 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips04 == null) {
        break missingId;
      }

      id = R.id.tv_tips_05;
      AppCompatTextView tvTips05 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips05 == null) {
        break missingId;
      }

      id = R.id.tv_tips_06;
      AppCompatTextView tvTips06 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips06 == null) {
        break missingId;
      }

      id = R.id.tv_total_mil;
      AppCompatTextView tvTotalMil = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMil == null) {
        break missingId;
      }

      // Reached only after all nineteen checks pass. The root cast throws ClassCastException if
      // bind was given a view of another type.
      return new ItemOperationalAnalysisCarBinding((LinearLayoutCompat) rootView, btnArrow,
          btnExpand, btnTips01, btnTips02, btnTips03, tvCarNum, tvEmptyAvgMil, tvEmptyMil,
          tvEmptyMilRate, tvGoodsAvgMil, tvGoodsMil, tvOutputNum, tvTips01, tvTips02, tvTips03,
          tvTips04, tvTips05, tvTips06, tvTotalMil);
    }
    // id holds the first id whose lookup returned null, so the message, in package:type/entry
    // form, points at that one child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
