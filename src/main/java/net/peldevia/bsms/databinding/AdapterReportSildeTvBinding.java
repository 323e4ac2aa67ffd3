/*
 * Binds the adapter_report_silde_tv layout, whose LinearLayout root holds four TextViews exposed
 * as final fields. inflate produces the view tree and sends its root through bind. bind resolves
 * tv_car_num, tv_name, tv_out_put and tv_record in that order and throws, naming the first id it
 * cannot find. The id names match those bound for adapter_report_silde, but each lookup is
 * confined to the root passed in, so the two layouts do not interfere.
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

public final class AdapterReportSildeTvBinding implements ViewBinding {
  /**
   * bind requires the layout root to be a LinearLayout; any other type fails the cast.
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

  private AdapterReportSildeTvBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCarNum,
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
  public static AdapterReportSildeTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReportSildeTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false means the returned view is always the layout root, which bind
    // depends on. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_report_silde_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReportSildeTvBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because id is reassigned just before each lookup, a break leaves it set to the view that was
    // missing; e.g. if only tv_record is absent, the first three succeed and tv_record is
    // reported.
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

      // Every required TextView was found by this point.
      return new AdapterReportSildeTvBinding((LinearLayout) rootView, tvCarNum, tvName, tvOutPut,
          tvRecord);
    }
    // Turns the failing id into package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
