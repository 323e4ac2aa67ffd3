/*
 * Shows the chosen cars' plate numbers and count, and keeps one tank shape selected in type. On
 * Save it forwards the cars, the add flag and the shape to the batch tank form, then closes. Each
 * shape's frame and its radio button both set type. showType then rewrites all three buttons so
 * exactly one stays ticked.
 */
package brameTra.carFuelTank.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorrora.maintain.modei.MaintainCarGroupBean;

import java.util.ArrayList;

import brameTra.base.BaseActivity;
import brameTra.fix.ui.activity.gps.CarFuelTankAllAddActivity;

import net.peldevia.bsms.databinding.ActivityCarFuelTankBinding;

/**
 * Description： 选择油箱形状，再为选中的车辆批量设置油箱尺寸
 * Gets the cars ("carList") and the add/edit flag ("isAdd") from the car picker and hands them on,
 * with the chosen shape as "type" (CarFuelTankUtil codes: 1 rectangle, 2 cylinder, 3 trapezoid).
 */
public class CarFuelTankListActivity extends BaseActivity implements View.OnClickListener {
    private ActivityCarFuelTankBinding binding;
    private ArrayList<MaintainCarGroupBean.CarSimpleListInfoList> carList;
    private boolean isAdd;
    /**
     * Starts at 1, so the first shape is preselected.
     */
    private int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCarFuelTankBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        carList = getIntent().getParcelableArrayListExtra("carList");
        // A missing extra becomes an empty list, which shows no plates, a count of 0, and forwards
        // an empty list on Save.
        if (carList == null) {
            carList = new ArrayList<>();
        }
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        StringBuilder carNums = new StringBuilder();
        for (MaintainCarGroupBean.CarSimpleListInfoList car : carList) {
            // The separator goes before every plate but the first, e.g. three cars give A、B、C.
            if (carNums.length() > 0) {
                carNums.append("、");
            }
            carNums.append(car.getCarNum());
        }
        binding.tvCarNum.setText(carNums.toString());
        binding.tvQty.setText(String.valueOf(carList.size()));
        binding.flRectangle.setOnClickListener(this);
        binding.rbRectangle.setOnClickListener(this);
        binding.flCylinder.setOnClickListener(this);
        binding.rbCylinder.setOnClickListener(this);
        binding.flDRectangle.setOnClickListener(this);
        binding.rbDRectangle.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        // Ticks the button for the initial shape.
        showType();
    }

    private void showType() {
        binding.rbRectangle.setChecked(type == 1);
        binding.rbCylinder.setChecked(type == 2);
        binding.rbDRectangle.setChecked(type == 3);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.flRectangle || v == binding.rbRectangle) {
            type = 1;
        } else if (v == binding.flCylinder || v == binding.rbCylinder) {
            type = 2;
        } else if (v == binding.flDRectangle || v == binding.rbDRectangle) {
            type = 3;
        } else if (v == binding.tvSave) {
            Intent intent = new Intent(this, CarFuelTankAllAddActivity.class);
            intent.putParcelableArrayListExtra("carList", carList);
            intent.putExtra("isAdd", isAdd);
            intent.putExtra("type", type);
            startActivity(intent);
            // Closes this screen so Back from the tank form skips it; the return skips showType
            // because the activity is finishing.
            finish();
            return;
        }
        // Rewrites all three buttons from type so only the chosen one stays checked after a tap.
        showType();
    }
}
