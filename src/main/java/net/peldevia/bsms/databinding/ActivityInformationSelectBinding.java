/*
 * Gives typed access to the two children of the activity_information_select layout, a confirm
 * button and a RecyclerView, under a LinearLayoutCompat root. inflate creates the layout and
 * passes its root to bind. bind returns a binding only when both children are found, and otherwise
 * throws with the missing id's name.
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

public final class ActivityInformationSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final RecyclerView rvList;

  private ActivityInformationSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnConfirm, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand only when asked. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_information_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationSelectBinding bind(@NonNull View rootView) {
    // Holds whichever id was searched last, so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root, or it throws ClassCastException.
      return new ActivityInformationSelectBinding((LinearLayoutCompat) rootView, btnConfirm,
          rvList);
    }
    // For example, if btn_confirm is found but rv_list is not, the message ends with id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
