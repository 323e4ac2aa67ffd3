/*
 * Binds each data template to a card holding its title, a share button and a nested two-column
 * grid of image slots. On every bind the comma-separated imageKeys string is split into KeyValue
 * entries stored in the holder's own list. A new GridLayoutManager then sizes those entries by
 * templateId, and the nested KeyValueAdapter, which reads that same list, draws each slot. Sharing
 * opens a ShareTimeDialog that reports to the IndexListener passed in.
 */
package brameTra.dataTemplates.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import brameTra.dataTemplates.model.DataTemplates;
import brameTra.scanningGun.model.KeyValue;
import brameTra.view.IndexListener;
import brameTra.widget.ShareTimeDialog;

import net.peldevia.bsms.R;

public class DataTemplatesAdapter extends RecyclerView.Adapter<DataTemplatesAdapter.DataTemplatesHolder> {
    private List<DataTemplates> templates;
    private Context context;
    private String[] imageKeys;
    private GridLayoutManager layoutManager;
    private Activity activity;
    private IndexListener listener;

    /**
     * The list is kept by reference, so callers change it and then notify this adapter; the
     * activity and listener are only passed on to the share dialog.
     */
    public DataTemplatesAdapter(List<DataTemplates> templates, Context context, Activity activity, IndexListener listener) {
        this.templates = templates;
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public DataTemplatesAdapter.DataTemplatesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View warrantyExpirationView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_data_templates, parent, false);
        DataTemplatesHolder holder = new DataTemplatesHolder(warrantyExpirationView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final DataTemplatesHolder holder, int position) {
        final DataTemplates template = templates.get(position);
        holder.titleText.setText(template.title);
        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built on click from the template captured by the latest bind of
                // this holder.
                ShareTimeDialog dialog = new ShareTimeDialog(context, activity, template.id, template.userKey, template.vkey, 1, 1);
                dialog.setListener(listener);
                dialog.show();
            }
        });
        //图片数据
        imageKeys = template.imageKeys.split(",");
        if (imageKeys != null) {
            if (holder.keyValues != null) {
                // The holder's list is cleared first so a recycled holder does not keep the
                // previous template's slots; the nested adapter reads this same list.
                holder.keyValues.clear();
            }
            for (int i = 0; i < imageKeys.length; i++) {
                KeyValue value = new KeyValue();
                // value holds the slot's index in the split string, which the span lookup checks
                // to find the first slot.
                value.value = i;
                value.key = imageKeys[i];
                value.templateId = template.templateId;
                holder.keyValues.add(value);
            }
        }
        //GridLayoutManager
        layoutManager = new GridLayoutManager(context, 2);
        // Spans out of 2: templates 1 and 2 put every slot on its own full row, template 3 gives
        // only slot 0 a full row, and others place two slots per row. For template 3 with keys
        // "a,b,c", a fills row one and b and c share row two.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int arg0) {
                if (holder.keyValues.get(arg0).value == 0 && template.templateId == 3) {
                    return 2;
                } else if (template.templateId == 2 || template.templateId == 1) {
                    return 2;
                }
                return 1;
            }
        });
        // The nested adapter shares the holder's keyValues list, so after a rebind it only needs a
        // refresh; the layout manager is new on each bind, as its span sizes follow this template.
        holder.imageList.setLayoutManager(layoutManager);
        if (holder.imageAdapter == null) {
            holder.imageAdapter = new KeyValueAdapter(holder.keyValues, context);
            holder.imageList.setAdapter(holder.imageAdapter);
        } else {
            holder.imageAdapter.updatePosition(position);
            holder.imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than failing.
        return templates != null ? templates.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not stable across list changes.
        return position;
    }

    /**
     * Each holder owns its slot list and nested adapter, which persist across rebinds of that
     * holder.
     */
    class DataTemplatesHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView shareButton;
        public RecyclerView imageList;
        public List<KeyValue> keyValues = new ArrayList<>();
        public KeyValueAdapter imageAdapter;

        DataTemplatesHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.tv_txt);
            shareButton = (TextView) itemView.findViewById(R.id.tv_share);
            imageList = (RecyclerView) itemView.findViewById(R.id.rv_list);
        }
    }

}
