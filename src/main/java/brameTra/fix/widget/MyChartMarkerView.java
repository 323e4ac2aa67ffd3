/*
 * Chart marker that shows a single text view above the highlighted point. For candle entries it
 * shows the high value. For entries whose data is a FuelConsumptionMonitoringDetailBean, it picks
 * a label and background from the location type or hides the text. The final base call lets
 * MarkerView measure and lay out the updated content, and getOffset places the marker relative to
 * the point.
 */
package brameTra.fix.widget;

import android.content.Context;
import android.widget.TextView;

import com.dorrora.carapply.R;
import com.dorrora.scene.model.FuelConsumptionMonitoringDetailBean;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class MyChartMarkerView extends MarkerView {

    private final TextView tvContent;

    public MyChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        tvContent = findViewById(R.id.tv_content);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // An entry that is neither a candle nor carries the bean skips both branches and keeps the
        // text and visibility set for the previous highlight.
        if (e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;

            // Shows the high with zero decimal digits and with thousands separators turned on.
            tvContent.setText("" + Utils.formatNumber(ce.getHigh(), 0, true));

        } else if (e.getData() instanceof FuelConsumptionMonitoringDetailBean) {
            FuelConsumptionMonitoringDetailBean model = (FuelConsumptionMonitoringDetailBean) e.getData();
            if (model != null) {
                int locationType = model.getLocationType();
                // Type 0 hides the label, and types 1, 2 and 3 each show a fixed label with its
                // own drawable. Any other type leaves the visibility, text and background from the
                // previous highlight unchanged.
                if (locationType == 0) {
                    tvContent.setVisibility(GONE);
                } else if (locationType == 1) {
                    tvContent.setVisibility(VISIBLE);
                    tvContent.setText("装点");
                    tvContent.setBackgroundResource(net.peldevia.bsms.R.drawable.icon_oil_11);
                } else if (locationType == 2) {
                    tvContent.setVisibility(VISIBLE);
                    tvContent.setText("卸点");
                    tvContent.setBackgroundResource(net.peldevia.bsms.R.drawable.icon_oil_10);
                } else if (locationType == 3) {
                    tvContent.setVisibility(VISIBLE);
                    tvContent.setText("装卸点");
                    tvContent.setBackgroundResource(net.peldevia.bsms.R.drawable.icon_oil_09);
                }

            } else {
                tvContent.setVisibility(GONE);
            }
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moves the marker left by half its width and up by its full height so it sits centred
        // above the point; a 120x40 marker gets offset (-60, -40).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
