/*
 * Binds the item_expenditure_type_left layout: a ConstraintLayout root with a group-name text view
 * and a view stored as vLine. inflate creates the layout and, if asked, adds it to a parent, then
 * delegates to bind. bind checks the two children in order and either returns a complete binding
 * or throws NullPointerException naming the first ID it could not find.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemExpenditureTypeLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by a child lookup, so
   * it can never be the one reported missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvGroupName;

  @NonNull
  public final View vLine;

  private ItemExpenditureTypeLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView tvGroupName, @NonNull View vLine) {
    this.rootView = rootView;
    this.root = root;
    this.tvGroupName = tvGroupName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpenditureTypeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpenditureTypeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment happens below, so bind always
    // sees this layout's root.
    View root = inflater.inflate(R.layout.item_expenditure_type_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpenditureTypeLeftBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root cast comes first and sets no id. A non-ConstraintLayout root therefore fails with
      // ClassCastException before any child is looked up.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_group_name;
      AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // vLine is typed as plain View, so any view class carrying this ID satisfies the lookup.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemExpenditureTypeLeftBinding((ConstraintLayout) rootView, root, tvGroupName,
          vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
