/*
 * A labelled selector row built from a layout inflated into this LinearLayout. Its label comes
 * from the first attribute of the SensorSelectView styleable in XML. Callers then attach a click
 * listener to the row and set the chosen value's text. Both setters use views looked up in the
 * two-argument constructor, which is the one called when the view is inflated from XML.
 */
package brameTra.carManger.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.peldevia.bsms.R;

public class SensorSelectView extends LinearLayout {
    private RelativeLayout rlSelector;
    private TextView tvSelector;

    public SensorSelectView(Context context) {
        super(context);
    }

    public SensorSelectView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.custom_sensor_select_view, this, true);
        TextView tvSelectorName = (TextView) findViewById(R.id.tv_selector_name);
        rlSelector = (RelativeLayout) findViewById(R.id.rl_selector);
        tvSelector = (TextView) findViewById(R.id.tv_selector);
        // Index 0 is the first attribute declared in the SensorSelectView styleable, and it is
        // shown as the row's fixed label.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SensorSelectView);
        if (a != null) {
            String selectorText = a.getString(0);
            tvSelectorName.setText(selectorText);
        }
    }

    public SensorSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSelectListener(View.OnClickListener listener) {
        // A null listener is ignored, so any listener already attached stays in place.
        if (listener != null) {
            rlSelector.setOnClickListener(listener);
        }
    }

    public void setSelectorText(String selectorText) {
        // Null or empty text is ignored, so the previously shown value stays visible.
        if (!TextUtils.isEmpty(selectorText)) {
            tvSelector.setText(selectorText);
        }
    }
}
