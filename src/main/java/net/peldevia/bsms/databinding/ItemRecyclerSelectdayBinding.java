/*
 * Binds the item_recycler_selectday row, whose root LinearLayout also serves as the selectLyDay
 * field, plus two text views found beneath it. inflate builds the view and hands it to bind, which
 * checks both text views and throws naming the first absent id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemRecyclerSelectdayBinding implements ViewBinding {
  /**
   * The same object as selectLyDay; both fields refer to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout selectLyDay;

  @NonNull
  public final TextView selectTxt;

  @NonNull
  public final TextView selectTxtDay;

  private ItemRecyclerSelectdayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout selectLyDay, @NonNull TextView selectTxt,
      @NonNull TextView selectTxtDay) {
    this.rootView = rootView;
    this.selectLyDay = selectLyDay;
    this.selectTxt = selectTxt;
    this.selectTxtDay = selectTxtDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSelectdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSelectdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row; attaching, if requested, is done
    // by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_selectday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSelectdayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because the field is the root itself; a root that is not a
      // LinearLayout fails here with ClassCastException, before any id is recorded.
      LinearLayout selectLyDay = (LinearLayout) rootView;

      id = R.id.select_txt;
      TextView selectTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectTxt == null) {
        break missingId;
      }

      id = R.id.select_txt_day;
      TextView selectTxtDay = ViewBindings.findChildViewById(rootView, id);
      if (selectTxtDay == null) {
        break missingId;
      }

      return new ItemRecyclerSelectdayBinding((LinearLayout) rootView, selectLyDay, selectTxt,
          selectTxtDay);
    }
    // Reached only after a break, and each break follows an assignment to id, so id names the
    // missing text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
