/*
 * Binds the activity_select_schedule_people layout: a LinearLayoutCompat root with two
 * AppCompatTextViews, an AppCompatEditText and a RecyclerView. inflate creates the view tree. bind
 * finds the four children by id, in field order, and returns a binding only when all are present,
 * throwing otherwise.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivitySelectSchedulePeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatEditText etPeople;

  @NonNull
  public final RecyclerView rvPeople;

  /**
   * Only bind calls this private constructor, so each field is set from a lookup already checked
   * for null.
   */
  private ActivitySelectSchedulePeopleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatTextView btnSure,
      @NonNull AppCompatEditText etPeople, @NonNull RecyclerView rvPeople) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.btnSure = btnSure;
    this.etPeople = etPeople;
    this.rvPeople = rvPeople;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSchedulePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSchedulePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent given only for layout params; the branch below adds it when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_select_schedule_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSchedulePeopleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id left at that view; for example, if et_people
    // is missing, rv_people is never searched and the exception message ends with et_people's
    // resource name.
    missingId: {
      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_people;
      AppCompatEditText etPeople = ViewBindings.findChildViewById(rootView, id);
      if (etPeople == null) {
        break missingId;
      }

      id = R.id.rv_people;
      RecyclerView rvPeople = ViewBindings.findChildViewById(rootView, id);
      if (rvPeople == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ActivitySelectSchedulePeopleBinding((LinearLayoutCompat) rootView, btnSearch,
          btnSure, etPeople, rvPeople);
    }
    // Runs only after a break, turning the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
