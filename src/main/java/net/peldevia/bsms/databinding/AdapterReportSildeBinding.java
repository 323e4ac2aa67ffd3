/*
 * Binds the adapter_report_silde layout: a LinearLayout root with four TextViews kept in final
 * fields. Either inflate overload creates the tree and passes its root to bind, which is also
 * usable on views inflated elsewhere. bind searches for each TextView id in order and throws a
 * NullPointerException naming the first one absent. The ids are looked up only under the given
 * root, so other layouts may reuse the same names without conflict.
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

public final class AdapterReportSildeBinding implements ViewBinding {
  /**
   * The cast in bind ties this field to a LinearLayout top element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOutPut;

  @NonNull
  public final TextView tvRecord;

  private AdapterReportSildeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCarNum,
      @NonNull TextView tvName, @NonNull TextView tvOutPut, @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.tvCarNum = tvCarNum;
    this.tvName = tvName;
    this.tvOutPut = tvOutPut;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReportSildeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReportSildeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout root instead of parent. parent must be non-null
    // if attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.adapter_report_silde, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReportSildeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run tv_car_num, tv_name, tv_out_put, tv_record; id holds the current one, so a break
    // reports the earliest missing view in that sequence.
    missingId: {
      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_out_put;
      TextView tvOutPut = ViewBindings.findChildViewById(rootView, id);
      if (tvOutPut == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed.
      return new AdapterReportSildeBinding((LinearLayout) rootView, tvCarNum, tvName, tvOutPut,
          tvRecord);
    }
    // The exception message uses the resource name, not the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
