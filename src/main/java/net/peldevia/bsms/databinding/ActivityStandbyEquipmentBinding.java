/*
 * Gathers the views of the activity_standby_equipment layout under a LinearLayout root: a search
 * area, an AutoListView, an empty-state container, and several buttons and texts. inflate produces
 * the tree and passes the root to bind. bind finds seven children by id in a fixed order and
 * returns a binding only if all of them exist; otherwise it throws naming the first absent one.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class ActivityStandbyEquipmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText etEquipment;

  @NonNull
  public final AutoListView list;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTitle;

  private ActivityStandbyEquipmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull EditText etEquipment, @NonNull AutoListView list, @NonNull LinearLayout llNull,
      @NonNull LinearLayout llSearch, @NonNull TextView tvAdd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etEquipment = etEquipment;
    this.list = list;
    this.llNull = llNull;
    this.llSearch = llSearch;
    this.tvAdd = tvAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandbyEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation. When attachToParent is true, the
   * root is added to parent afterwards with addView, so parent must not be null in that case.
   */
  @NonNull
  public static ActivityStandbyEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_standby_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandbyEquipmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so a break carries it to the error
    // message. If btn_add and et_equipment resolve but list does not, id equals R.id.list and the
    // exception reports that name.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et_equipment;
      EditText etEquipment = ViewBindings.findChildViewById(rootView, id);
      if (etEquipment == null) {
        break missingId;
      }

      // The lookup result is assigned to an AutoListView variable, so a view with id list of an
      // unrelated class fails with ClassCastException instead of the missing-id exception.
      id = R.id.list;
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_null;
      LinearLayout llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityStandbyEquipmentBinding((LinearLayout) rootView, btnAdd, etEquipment,
          list, llNull, llSearch, tvAdd, tvTitle);
    }
    // This is reached only through a break. The numeric id becomes its resource name so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
