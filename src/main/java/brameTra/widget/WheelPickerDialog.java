/*
 * Bottom-anchored, full-width dialog that shows the value strings of a SelectKv list on a
 * WheelView and returns the chosen entry through a PickerCallback. initViews copies each item's
 * value into the wheel in list order, so wheel positions match list indexes. OK looks up the item
 * at the selected position and Cancel reports onCancel; both then dismiss the dialog.
 * setSelectListener must be called before either button is tapped, because both call the callback
 * directly.
 */
package brameTra.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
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

public class WheelPickerDialog extends Dialog {

    private Context context;
    private WheelView wheelView;
    private PickerCallback selectListener;
    /**
     * Held by reference. Its order must not change while the dialog is open, because the wheel
     * position indexes into it.
     */
    private List<SelectKv> items;
    private String title = "";

    public WheelPickerDialog(Context c, List<SelectKv> items, String title) {
        super(c, R.style.bottom_dialog);
        context = c;
        this.items = items;
        this.title = title;
    }

    public interface PickerCallback {
        void onSelect(SelectKv item);

        void onCancel();
    }

    /**
     * Stretches the window to the full screen width, for example 1080 px, and pins it to the
     * bottom. It runs after setContentView in onCreate.
     */
    private void setupWindow() {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        lp.width = outMetrics.widthPixels;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
    }

    private void initViews() {
        wheelView = findViewById(R.id.year_wheel);
        TextView titleTextView = findViewById(R.id.tv_title);
        TextView cancelTextView = findViewById(R.id.tv_pop_cancel);
        TextView okTextView = findViewById(R.id.tv_pop_ok);

        ArrayList<String> data = new ArrayList<String>();
        titleTextView.setText(title);
        for (int i = 0; i < items.size(); i++) {
            data.add(items.get(i).value);
        }

        wheelView.setData(data);
        wheelView.setDefault(0);
        // Intentionally empty: the selection is read only when OK is tapped.
        wheelView.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void onSelect(int position, String month) {
            }
        });

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectListener.onCancel();
                dismiss();
            }
        });

        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For items [A, B, C] with the wheel at position 2, this returns C.
                int position = wheelView.getSelected();
                SelectKv item = items.get(position);
                selectListener.onSelect(item);
                dismiss();
            }
        });
    }

    /**
     * Must be set before either button is tapped.
     */
    public void setSelectListener(PickerCallback selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(context).inflate(R.layout.ly_date_switch, null));
        initViews();
        setupWindow();
    }
}
