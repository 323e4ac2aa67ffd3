/*
 * Binds fifteen children of view_operation_analysis_01 to final fields under a LinearLayoutCompat
 * root: three AppCompatImageViews and twelve AppCompatTextViews. inflate creates the view tree
 * from the layout and passes its root to bind. bind looks up every id in a fixed order: the three
 * btn_tips ids, then the mil values, the six tv_tips ids and finally tv_total_mil. A binding is
 * built only when all fifteen lookups succeed. The first one that returns null ends the work with
 * a NullPointerException naming that id, so no returned binding has a null field.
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

public final class ViewOperationAnalysis01Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * btnTips01 to btnTips03 are the only image views; each is found by its own btn_tips id.
   */
  @NonNull
  public final AppCompatImageView btnTips01;

  @NonNull
  public final AppCompatImageView btnTips02;

  @NonNull
  public final AppCompatImageView btnTips03;

  /**
   * The remaining twelve fields are all AppCompatTextView, so the compiler cannot tell them apart
   * when they are passed around.
   */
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
   * With twelve parameters of the same type, only the position of each argument at the call in
   * bind ties a view to its field. Swapping two of them, for instance tvTips03 and tvTips04,
   * compiles silently and shows each text in the other's place.
   */
  private ViewOperationAnalysis01Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnTips01, @NonNull AppCompatImageView btnTips02,
      @NonNull AppCompatImageView btnTips03, @NonNull AppCompatTextView tvEmptyAvgMil,
      @NonNull AppCompatTextView tvEmptyMil, @NonNull AppCompatTextView tvEmptyMilRate,
      @NonNull AppCompatTextView tvGoodsAvgMil, @NonNull AppCompatTextView tvGoodsMil,
      @NonNull AppCompatTextView tvTips01, @NonNull AppCompatTextView tvTips02,
      @NonNull AppCompatTextView tvTips03, @NonNull AppCompatTextView tvTips04,
      @NonNull AppCompatTextView tvTips05, @NonNull AppCompatTextView tvTips06,
      @NonNull AppCompatTextView tvTotalMil) {
    this.rootView = rootView;
    this.btnTips01 = btnTips01;
    this.btnTips02 = btnTips02;
    this.btnTips03 = btnTips03;
    this.tvEmptyAvgMil = tvEmptyAvgMil;
    this.tvEmptyMil = tvEmptyMil;
    this.tvEmptyMilRate = tvEmptyMilRate;
    this.tvGoodsAvgMil = tvGoodsAvgMil;
    this.tvGoodsMil = tvGoodsMil;
    this.tvTips01 = tvTips01;
    this.tvTips02 = tvTips02;
    this.tvTips03 = tvTips03;
    this.tvTips04 = tvTips04;
    this.tvTips05 = tvTips05;
    this.tvTips06 = tvTips06;
    this.tvTotalMil = tvTotalMil;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOperationAnalysis01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOperationAnalysis01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root and not parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_operation_analysis_01, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOperationAnalysis01Binding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Fifteen lookups run in sequence and control leaves the block at the first failure. For
    // example, if tv_empty_mil and tv_tips_05 are both missing, only tv_empty_mil is reported,
    // because it is checked earlier; later views are never looked up.
    missingId: {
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

      // The six tv_tips lookups follow the same pattern. Adding or removing one requires matching
      // changes to the field list, the constructor parameters, the assignments and the constructor
      // call below.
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

      // tv_total_mil is the last check, so reaching the constructor call means all fifteen views
      // were found.
      id = R.id.tv_total_mil;
      AppCompatTextView tvTotalMil = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMil == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. The cast fails with
      // ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ViewOperationAnalysis01Binding((LinearLayoutCompat) rootView, btnTips01, btnTips02,
          btnTips03, tvEmptyAvgMil, tvEmptyMil, tvEmptyMilRate, tvGoodsAvgMil, tvGoodsMil, tvTips01,
          tvTips02, tvTips03, tvTips04, tvTips05, tvTips06, tvTotalMil);
    }
    // id still holds the id of the lookup that broke out of the block; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
