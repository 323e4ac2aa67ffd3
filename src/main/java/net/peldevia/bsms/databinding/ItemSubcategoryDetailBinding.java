/*
 * Binds the item_subcategory_detail layout: a LinearLayoutCompat root holding a MyEditTextView, a
 * nested LinearLayoutCompat, a RelativeLayout and three text views. Both inflate overloads produce
 * the tree and pass its root to bind, which looks up the six children in a fixed order. bind
 * returns a holder only when all six are present. A missing child stops the lookup with a
 * NullPointerException naming its id, and because the fields are final, the instance keeps the
 * views found at bind time.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.maintain.widget.MyEditTextView;

import net.peldevia.bsms.R;

public final class ItemSubcategoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MyEditTextView etUndertake;

  /**
   * Shares its type with the root but is a separate descendant view, found by the ll_date id.
   */
  @NonNull
  public final LinearLayoutCompat llDate;

  @NonNull
  public final RelativeLayout rlUndertake;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvExpend;

  @NonNull
  public final AppCompatTextView tvStartDate;

  /**
   * Private, so bind's full set of lookups always precedes construction.
   */
  private ItemSubcategoryDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyEditTextView etUndertake, @NonNull LinearLayoutCompat llDate,
      @NonNull RelativeLayout rlUndertake, @NonNull AppCompatTextView tvEndDate,
      @NonNull AppCompatTextView tvExpend, @NonNull AppCompatTextView tvStartDate) {
    this.rootView = rootView;
    this.etUndertake = etUndertake;
    this.llDate = llDate;
    this.rlUndertake = rlUndertake;
    this.tvEndDate = tvEndDate;
    this.tvExpend = tvExpend;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubcategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubcategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is supplied only so the root gets matching layout params. Attaching is done below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_subcategory_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubcategoryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each of the six lookups, so when several views are missing the one
    // checked first wins. With ll_date and tv_end_date both absent, the message names ll_date.
    missingId: {
      id = R.id.et_undertake;
      MyEditTextView etUndertake = ViewBindings.findChildViewById(rootView, id);
      if (etUndertake == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayoutCompat llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.rl_undertake;
      RelativeLayout rlUndertake = ViewBindings.findChildViewById(rootView, id);
      if (rlUndertake == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      AppCompatTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_expend;
      AppCompatTextView tvExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvExpend == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      AppCompatTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Casts rootView to LinearLayoutCompat, which throws ClassCastException for any other root
      // type.
      return new ItemSubcategoryDetailBinding((LinearLayoutCompat) rootView, etUndertake, llDate,
          rlUndertake, tvEndDate, tvExpend, tvStartDate);
    }
    // Resolves the last assigned id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
