/*
 * RecyclerView adapter that shows one cell for each calendar title entry, with a number and a text
 * label. onCreateViewHolder inflates the cell, and its holder caches both TextViews once.
 * onBindViewHolder then fills them from the titles list by position.
 */
package brameTra.sign.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import brameTra.sign.model.SignReportCalendarTitle;

import net.peldevia.bsms.R;

public class SignReportTitleAdapter extends RecyclerView.Adapter {

    /**
     * Public and read by position on each bind, so changes show once the adapter is notified.
     */
    public List<SignReportCalendarTitle> titles;

    public SignReportTitleAdapter(List<SignReportCalendarTitle> titles) {
        this.titles = titles;
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns a TitleViewHolder.
        TitleViewHolder holder = (TitleViewHolder) viewHolder;
        // The number is made a String first, because TextView.setText given an int treats it as a
        // string resource id.
        holder.numberText.setText(titles.get(i).getNum()+"");
        holder.titleText.setText(titles.get(i).getTitle());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.adapter_sign_report_shift, viewGroup, false);
        TitleViewHolder holder = new TitleViewHolder(view);
        return holder;
    }

    class TitleViewHolder extends RecyclerView.ViewHolder{
        private TextView numberText;
        private TextView titleText;
        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            numberText = (TextView) itemView.findViewById(R.id.item_title);
            titleText = (TextView) itemView.findViewById(R.id.item_text);
        }
    }
}
