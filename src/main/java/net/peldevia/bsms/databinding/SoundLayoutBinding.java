/*
 * Binds the sound_layout layout, with a LinearLayout root. inflate builds the tree and passes its
 * root to bind. bind finds six views by id, among them an AutoExpandableListView and a
 * RelativeLayout with the id title. Once all six are found, bind passes them to the private
 * constructor, and the final fields never change after that. If any of them is absent, bind throws
 * with the first missing name.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.expandable.AutoExpandableListView;

import net.peldevia.bsms.R;

public final class SoundLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its declared type is AutoExpandableListView, so a view with this id must be of that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoExpandableListView alvElectrician;

  @NonNull
  public final LinearLayout llTimeSequence;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvOpera;

  @NonNull
  public final TextView tvTimeSequence;

  /**
   * Reached only from bind after all six lookups are non-null.
   */
  private SoundLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutoExpandableListView alvElectrician, @NonNull LinearLayout llTimeSequence,
      @NonNull LinearLayout llTips, @NonNull RelativeLayout title, @NonNull TextView tvOpera,
      @NonNull TextView tvTimeSequence) {
    this.rootView = rootView;
    this.alvElectrician = alvElectrician;
    this.llTimeSequence = llTimeSequence;
    this.llTips = llTips;
    this.title = title;
    this.tvOpera = tvOpera;
    this.tvTimeSequence = tvTimeSequence;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built against it, while attachToRoot
    // stays false.
    View root = inflater.inflate(R.layout.sound_layout, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundLayoutBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the id of the missing view.
    int id;
    // Lookup order follows the field order; the first null exits this block and the rest are
    // skipped.
    missingId: {
      id = R.id.alv_electrician;
      AutoExpandableListView alvElectrician = ViewBindings.findChildViewById(rootView, id);
      if (alvElectrician == null) {
        break missingId;
      }

      id = R.id.ll_time_sequence;
      LinearLayout llTimeSequence = ViewBindings.findChildViewById(rootView, id);
      if (llTimeSequence == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      // Looked up by the id R.id.title from this app's R class and held as a RelativeLayout.
      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_opera;
      TextView tvOpera = ViewBindings.findChildViewById(rootView, id);
      if (tvOpera == null) {
        break missingId;
      }

      id = R.id.tv_time_sequence;
      TextView tvTimeSequence = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSequence == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SoundLayoutBinding((LinearLayout) rootView, alvElectrician, llTimeSequence,
          llTips, title, tvOpera, tvTimeSequence);
    }
    // For example, if tv_opera is missing, the four lookups before it succeed and the message
    // names tv_opera, not tv_time_sequence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
