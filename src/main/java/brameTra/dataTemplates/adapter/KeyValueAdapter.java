/*
 * Draws one image slot per KeyValue in a grid nested inside a data-template card. onBindViewHolder
 * first sizes the slot by the entry's templateId, then picks a placeholder drawable by its key
 * name. The list is held by reference and filled by the outer adapter, which calls
 * notifyDataSetChanged after refilling it.
 */
package brameTra.dataTemplates.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import brameTra.base.AppUtils;
import brameTra.scanningGun.model.KeyValue;

import net.peldevia.bsms.R;

public class KeyValueAdapter extends RecyclerView.Adapter<KeyValueAdapter.KeyValueHolder> {
    private List<KeyValue> keyValues;
    private Context context;

    /**
     * keyValues is stored as given; it is the owning holder's list, so its contents change on each
     * outer rebind.
     */
    public KeyValueAdapter(List<KeyValue> keyValues, Context context) {
        this.keyValues = keyValues;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final KeyValueHolder holder, final int position) {
        final KeyValue value = keyValues.get(position);
        context.getResources().getDisplayMetrics();
        // getLayoutParams returns the image view's own params object; it is set back on the image
        // view and then, after the height change, on boxLayout, so both views share one object and
        // one height.
        final ViewGroup.LayoutParams lp = holder.imageView.getLayoutParams();
        holder.imageView.setLayoutParams(lp);
        // Heights: template 1 is 270dp, templates 2 to 4 are 125dp, template 6 is 90dp. Any other
        // id, such as 5, leaves the height the params already had, which for a recycled view can
        // be one set by an earlier bind.
        switch (keyValues.get(position).templateId) {
            case 1:
                lp.height = AppUtils.dp2px(270F);
                holder.boxLayout.setLayoutParams(lp);
                break;
            case 2:
            case 3:
            case 4:
                lp.height = AppUtils.dp2px(125F);
                holder.boxLayout.setLayoutParams(lp);
                break;
            case 6:
                lp.height = AppUtils.dp2px(90F);
                holder.boxLayout.setLayoutParams(lp);
                break;
        }
        // Key names match exactly and case-sensitively, one drawable per name across sixteen
        // names; an unknown key sets no image, so a recycled view keeps its earlier picture. A
        // null key would throw NullPointerException, as a String switch does on null.
        switch (value.key){
            case "driverLicenseViceImage":
                holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.driver_license_vice_image));
                break;
            case "vehicleLicenseViceImageBack":
                holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.vehicle_license_vice_image_back));
                break;
            case "idCardImage":
                holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.id_card_image));
                break;
            case "workCardImage":
                holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.work_card_image));
                break;
            case "vehicleInsuranceImage":
                holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.vehicle_insurance_image));
                break;
            case "tempIdImage":
                holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.temp_id_image));
                break;
            case "ocImage":
                holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.oc_image));
                break;
            case "commInsuranceImage":
                holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.comm_insurance_image));
                break;
            case "vehicleLicenseViceImage":
                holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.vehicle_license_vice_image));
                break;
            case "idCardImageBack":
                holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.id_card_image_back));
                break;
            case "driverRecordImage":
                holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.driver_record_image));
                break;
            case "vehicleLicenseImage":
                holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.vehicle_license_image));
                break;
            case "driverLicenseImage":
                holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.driver_license_image));
                break;
            case "driverLicenseViceImageBack":
                holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.driver_license_vice_image_back));
                break;
            case "vehicleLicenseImageBack":
                holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.vehicle_license_image_back));
                break;
            case "driverLicenseImageBack":
                holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.driver_license_image_back));
                break;
        }
    }

    /**
     * Each slot view is inflated from adapter_data and holds an image inside a box layout.
     */
    @Override
    public KeyValueHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View adapter = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_data, parent, false);
        KeyValueHolder holder = new KeyValueHolder(adapter);
        return holder;
    }

    /**
     * Takes the outer position but changes nothing, so calling it has no effect on what is shown.
     */
    public void updatePosition(int positions) {

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return keyValues != null ? keyValues.size() : 0;
    }

    class KeyValueHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public LinearLayout boxLayout;

        KeyValueHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_data);
            boxLayout = (LinearLayout) itemView.findViewById(R.id.ll_box);
        }
    }
}
