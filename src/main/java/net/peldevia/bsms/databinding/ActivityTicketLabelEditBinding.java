/*
 * Binds the four required views of the activity_ticket_label_edit layout: three text-view buttons
 * and one RecyclerView under a LinearLayoutCompat root. inflate inflates the layout and passes its
 * root to bind. bind looks up each id in order and either builds the instance or throws, naming
 * the first id it could not find.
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

/**
 * The fields are final and assigned only by the private constructor, so bind is the only way to
 * get an instance.
 */
public final class ActivityTicketLabelEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatTextView btnSetting;

  @NonNull
  public final RecyclerView rvList;

  private ActivityTicketLabelEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAdd, @NonNull AppCompatTextView btnSave,
      @NonNull AppCompatTextView btnSetting, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSave = btnSave;
    this.btnSetting = btnSetting;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketLabelEditBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root's layout parameters are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketLabelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root instead of the
    // parent. With attachToParent true, a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_ticket_label_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketLabelEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would normally write a method that looks up
    // views by ID. You are free to change its behavior as long as it returns a fully constructed ViewBinding.
    int id;
    // Any null lookup breaks out of this block to the throw below, and id then still holds the id
    // that failed.
    missingId: {
      id = R.id.btn_add;
      AppCompatTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      AppCompatTextView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws a ClassCastException here. btnAdd, btnSave
      // and btnSetting share a type, so swapping them in this call would still compile.
      return new ActivityTicketLabelEditBinding((LinearLayoutCompat) rootView, btnAdd, btnSave,
          btnSetting, rvList);
    }
    // The numeric id is turned into its package:type/name resource name, so the error says which
    // layout id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
