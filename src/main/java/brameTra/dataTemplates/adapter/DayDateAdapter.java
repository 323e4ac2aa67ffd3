/*
 * Shows a list of KeyValue entries as image tiles in a RecyclerView. onCreateViewHolder inflates
 * adapter_data, and ViewHolder caches its image and box views. onBindViewHolder first sizes the
 * box from the entry's templateId, then picks a fixed drawable from the entry's key. The list and
 * context passed to the constructor are kept as given and read on every bind and count.
 */
package brameTra.dataTemplates.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import brameTra.base.BaseContext;
import brameTra.scanningGun.model.KeyValue;

import net.peldevia.bsms.R;

public class DayDateAdapter extends RecyclerView.Adapter<DayDateAdapter.ViewHolder> {

    // 数据集
    private List<KeyValue> datas;
    // 上下文
    private Context context;
    private DisplayMetrics displayMetrics;
    private int mPosition;

    /**
     * Stores the list reference as is; getItemCount copes with a null list, and RecyclerView only
     * asks to bind positions below that count.
     */
    public DayDateAdapter(List<KeyValue> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    public void setPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; parent is still
        // passed so the layout's root parameters are resolved against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_data, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Fetched once here for the key switch, while the templateId checks below index datas
        // again at the same position.
        KeyValue itemDate = datas.get(position);
        displayMetrics = this.context.getResources().getDisplayMetrics();
        // The image's current params are set back on it unchanged, and when a templateId below
        // matches, that same instance is edited and handed to ll_box, so both views then hold one
        // params object.
        ViewGroup.LayoutParams params = holder.iv_data.getLayoutParams();
        holder.iv_data.setLayoutParams(params);
        // Height by templateId: 1 gives BaseContext.dip2px(270), 2, 3 or 4 give dip2px(125), 6
        // gives dip2px(90); any other id, such as 5, skips the edit and leaves ll_box's params
        // untouched.
        if (datas.get(position).templateId == 1) {
            params.height = BaseContext.dip2px(270);
            holder.ll_box.setLayoutParams(params);
        } else if (datas.get(position).templateId == 2 || datas.get(position).templateId == 3 || datas.get(position).templateId == 4) {
            params.height = BaseContext.dip2px(125);
            holder.ll_box.setLayoutParams(params);
        } else if (datas.get(position).templateId == 6) {
            params.height = BaseContext.dip2px(90);
            holder.ll_box.setLayoutParams(params);
        }
        // Each known key selects one fixed drawable; there is no default, so an unknown key sets
        // nothing and the ImageView keeps its prior image, and a null key makes the String switch
        // throw NullPointerException.
        switch (itemDate.key) {
            case "idCardImageBack":
                holder.iv_data.setImageDrawable(this.context.getResources().getDrawable(R.drawable.id_card_image_back));
                break;
            case "idCardImage":
                holder.iv_data.setImageDrawable(this.context.getResources().getDrawable(R.drawable.id_card_image));
                break;
            case "workCardImage":
                holder.iv_data.setImageDrawable(this.context.getResources().getDrawable(R.drawable.work_card_image));
                break;
            case "driverLicenseImageBack":
                holder.iv_data.setImageDrawable(this.context.getResources().getDrawable(R.drawable.driver_license_image_back));
                break;
            case "driverLicenseViceImageBack":
                holder.iv_data.setImageDrawable(this.context.getResources().getDrawable(R.drawable.driver_license_vice_image_back));
                break;
            case "tempIdImage":
                holder.iv_data.setImageDrawable(this.context.getResources().getDrawable(R.drawable.temp_id_image));
                break;
            case "driverLicenseViceImage":
                holder.iv_data.setImageDrawable(this.context.getResources().getDrawable(R.drawable.driver_license_vice_image));
                break;
            case "driverLicenseImage":
                holder.iv_data.setImageDrawable(this.context.getResources().getDrawable(R.drawable.driver_license_image));
                break;
            case "vehicleLicenseImage":
                holder.iv_data.setImageDrawable(this.context.getResources().getDrawable(R.drawable.vehicle_license_image));
                break;
            case "vehicleLicenseImageBack":
                holder.iv_data.setImageDrawable(this.context.getResources().getDrawable(R.drawable.vehicle_license_image_back));
                break;
            case "vehicleLicenseViceImage":
                holder.iv_data.setImageDrawable(this.context.getResources().getDrawable(R.drawable.vehicle_license_vice_image));
                break;
            case "vehicleLicenseViceImageBack":
                holder.iv_data.setImageDrawable(this.context.getResources().getDrawable(R.drawable.vehicle_license_vice_image_back));
                break;
            case "driverRecordImage":
                holder.iv_data.setImageDrawable(this.context.getResources().getDrawable(R.drawable.driver_record_image));
                break;
            case "commInsuranceImage":
                holder.iv_data.setImageDrawable(this.context.getResources().getDrawable(R.drawable.comm_insurance_image));
                break;
            case "vehicleInsuranceImage":
                holder.iv_data.setImageDrawable(this.context.getResources().getDrawable(R.drawable.vehicle_insurance_image));
                break;
            case "ocImage":
                holder.iv_data.setImageDrawable(this.context.getResources().getDrawable(R.drawable.oc_image));
                break;
            // The three numbered other slots map in order to icon_share_other_1 through
            // icon_share_other_3.
            case "otherImage1":
                holder.iv_data.setImageDrawable(this.context.getResources().getDrawable(R.drawable.icon_share_other_1));
                break;
            case "otherImage2":
                holder.iv_data.setImageDrawable(this.context.getResources().getDrawable(R.drawable.icon_share_other_2));
                break;
            case "otherImage3":
                holder.iv_data.setImageDrawable(this.context.getResources().getDrawable(R.drawable.icon_share_other_3));
                break;
            case "passCheckImage":
                holder.iv_data.setImageDrawable(this.context.getResources().getDrawable(R.drawable.icon_share_pass));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no holders are created or bound.
        return datas != null ? datas.size() : 0;
    }

    // ViewHolder内部类，充当的就是数据容器
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both views are looked up once per inflated item in the constructor and reused on every
         * later bind of this holder.
         */
        public ImageView iv_data;
        public LinearLayout ll_box;

        ViewHolder(View itemView) {
            super(itemView);
            iv_data = itemView.findViewById(R.id.iv_data);
            ll_box = itemView.findViewById(R.id.ll_box);
        }
    }
}
