/*
 * Bottom-aligned picker for one of three shape kinds, which reports the choice as an int to an
 * IntListener when save is pressed. The constructor stores the starting type. onCreate inflates
 * the layout, initViews wires every radio button and its surrounding row to the same click handler
 * and checks the starting choice, and tuneUI then places and sizes the window. The shapeType field
 * is the only selection state: a row or button click overwrites it, and save reads it.
 */
package brameTra.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import net.peldevia.bsms.R;

public class ShapeDialog extends Dialog implements View.OnClickListener {
    private final IntListener listener;
    // 1 = circular, 2 = polygon, 3 = administrative division
    private int shapeType;
    private final Context context;

    public ShapeDialog(Context context, int shapeType, IntListener stringListener) {
        // The bottom_dialog style is applied at construction, before onCreate runs.
        super(context, R.style.bottom_dialog);
        this.context = context;
        this.listener = stringListener;
        this.shapeType = shapeType;

    }

    /**
     * Pins the window to the bottom edge and removes the decor view's padding so the content
     * reaches the edges. It also lets the window wrap its content in both directions.
     */
    @SuppressLint("SetTextI18n")
    private void tuneUI() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    private TextView saveView;
    private RadioButton circularRadio, polygonRadio, divisionRadio;
    private LinearLayout circularLayout;
    private LinearLayout polygonLayout;
    private LinearLayout divisionLayout;

    private void initViews() {
        saveView = findViewById(R.id.tv_save);
        circularRadio = findViewById(R.id.rb_circular);
        polygonRadio = findViewById(R.id.rb_polygon);
        divisionRadio = findViewById(R.id.rb_administrative_division);

        circularLayout = findViewById(R.id.ll_circular);
        polygonLayout = findViewById(R.id.ll_polygon);
        divisionLayout = findViewById(R.id.ll_administrative_division);

        saveView.setOnClickListener(this);
        circularLayout.setOnClickListener(this);
        polygonLayout.setOnClickListener(this);
        divisionLayout.setOnClickListener(this);
        circularRadio.setOnClickListener(this);
        polygonRadio.setOnClickListener(this);
        divisionRadio.setOnClickListener(this);

        // Any starting value other than 2 or 3 checks the circular button. For example, a start of
        // 0 shows circular checked, but shapeType keeps 0 until a row or button is clicked, so
        // pressing save at once reports 0.
        if (shapeType == 3) {
            divisionRadio.setChecked(true);
        } else if (shapeType == 2) {
            polygonRadio.setChecked(true);
        } else {
            circularRadio.setChecked(true);
        }
    }

    @Override
    public void onClick(View view) {
        // Each row and its radio button share one case, so a tap anywhere on the row selects that
        // shape. The other two buttons are unchecked by hand so that exactly one stays checked.
        switch (view.getId()) {
            case R.id.rb_circular:
            case R.id.ll_circular:
                shapeType = 1;
                circularRadio.setChecked(true);
                polygonRadio.setChecked(false);
                divisionRadio.setChecked(false);
                break;
            case R.id.rb_polygon:
            case R.id.ll_polygon:
                shapeType = 2;
                circularRadio.setChecked(false);
                polygonRadio.setChecked(true);
                divisionRadio.setChecked(false);
                break;
            case R.id.rb_administrative_division:
            case R.id.ll_administrative_division:
                shapeType = 3;
                circularRadio.setChecked(false);
                polygonRadio.setChecked(false);
                divisionRadio.setChecked(true);
                break;
            // Reports the current shapeType and closes the dialog; closing the dialog any other
            // way reports nothing.
            case R.id.tv_save:
                listener.onSelected(shapeType);
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_shape, null);
        setContentView(contentView);
        initViews();
        tuneUI();
    }
}
