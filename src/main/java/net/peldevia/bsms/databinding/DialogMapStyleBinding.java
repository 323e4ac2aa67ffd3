/*
 * Binds the views of the dialog_map_style layout to typed fields so callers need no findViewById
 * calls or casts. An instance comes from one of the inflate methods, which inflate the layout and
 * pass its root to bind, or from bind on a view already inflated from this layout. bind looks up
 * all ten required children and either returns an instance whose public fields are all non-null or
 * throws. Every field is final and set once by the private constructor.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class DialogMapStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final LinearLayoutCompat llLineWidth;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RecyclerView rvMapSelect;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final AppCompatTextView tvMapSelect;

  @NonNull
  public final AppCompatTextView tvStyle;

  private DialogMapStyleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSure, @NonNull LinearLayoutCompat llLineWidth,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioGroup rg,
      @NonNull RecyclerView rvMapSelect, @NonNull RecyclerView rvStyle,
      @NonNull RecyclerView rvType, @NonNull AppCompatTextView tvMapSelect,
      @NonNull AppCompatTextView tvStyle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.llLineWidth = llLineWidth;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rg = rg;
    this.rvMapSelect = rvMapSelect;
    this.rvStyle = rvStyle;
    this.rvType = rvType;
    this.tvMapSelect = tvMapSelect;
    this.tvStyle = tvStyle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the layout's own root, and bind needs that root. The parent still supplies layout
    // params, and when attachToParent is true it must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_map_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapStyleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching and breaks out on null, so after a break id names the
    // first view that is missing. For example, if btn_sure is found but ll_line_width is not, id
    // equals R.id.ll_line_width when the break runs.
    missingId: {
      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ll_line_width;
      LinearLayoutCompat llLineWidth = ViewBindings.findChildViewById(rootView, id);
      if (llLineWidth == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rv_map_select;
      RecyclerView rvMapSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvMapSelect == null) {
        break missingId;
      }

      id = R.id.rv_style;
      RecyclerView rvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_map_select;
      AppCompatTextView tvMapSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvMapSelect == null) {
        break missingId;
      }

      id = R.id.tv_style;
      AppCompatTextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayoutCompat.
      return new DialogMapStyleBinding((LinearLayoutCompat) rootView, btnSure, llLineWidth, rb1,
          rb2, rg, rvMapSelect, rvStyle, rvType, tvMapSelect, tvStyle);
    }
    // Turns the failing id into its full resource name for the message, so a layout that no longer
    // matches these fields fails at bind time with the missing id named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
