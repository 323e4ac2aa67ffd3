/*
 * Bottom dialog that lists the value of each SelectKv in a wheel and hands the chosen SelectKv
 * back through OnClisenter. onCreate inflates the layout, initViews then fills the wheel and wires
 * the buttons, and initEvents stretches the window to the screen width and pins it to the bottom.
 * The wheel's entries are added in dataList order, so the wheel's selected index is used directly
 * as a dataList index.
 */
package brameTra.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.model.SelectKv;
import brameTra.widget.wheel.WheelView;

import net.peldevia.bsms.R;

public class LyDateSwitch extends Dialog {
    private Context context;
    private WheelView year_wheel;
    private List<SelectKv> dataList;
    private OnClisenter onClisenter;
    private String title;

    public void setOnClisenter(OnClisenter onClisenter) {
        this.onClisenter = onClisenter;
    }

    public LyDateSwitch(Context context,List<SelectKv> dataList,String title) {
        super(context, R.style.bottom_dialog);
        this.context =context;
        this.dataList = dataList;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before any content view is set, which is why it
        // comes ahead of setContentView.
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        View v = LayoutInflater.from(context).inflate(R.layout.ly_date_switch, null);

        setContentView(v);
        initViews();
        initEvents();
    }

    private void initViews() {
        year_wheel = findViewById(R.id.year_wheel);
        TextView tv_title = findViewById(com.dorrora.maintain.R.id.tv_title);
        TextView tv_pop_cancel = findViewById(R.id.tv_pop_cancel);
        TextView tv_pop_ok = findViewById(R.id.tv_pop_ok);
        List<String> years = new ArrayList<>();
        tv_title.setText(title);
        for (int i = 0; i < dataList.size(); i++) {
            years.add(dataList.get(i).value);
        }
        year_wheel.setData(years);
        year_wheel.setDefault(0);
        year_wheel.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {

            }
        });
        // Both buttons call onClisenter directly, so setOnClisenter must be called before either
        // can be tapped; each notifies first and then dismisses.
        tv_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClisenter.cancle();
                dismiss();
            }
        });
        tv_pop_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With three items, picking the second entry gives index 1, and dataList.get(1) is
                // passed to confim.
                int necckIndex = year_wheel.getSelected();
                SelectKv item_deviceMode = dataList.get(necckIndex);
                onClisenter.confim(item_deviceMode);
                dismiss();
            }
        });
    }

    private void initEvents() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is set to the full display width in pixels.
        params.width =context.getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
    }

    public interface OnClisenter{
         void confim(SelectKv selected);
         void cancle();
    }

}
