/*
 * Shows a bottom-sheet activity that lists sensor options for the row type named in the launching
 * intent, and returns the pick as an activity result. initViews reads "LISTPOSITION" and "TYPE",
 * loads the matching list from SensorUtil and binds it to the list view; initEvents then handles
 * the tap. The result reuses the launching intent, adds "POSITION", and echoes the row position
 * and type back with result code RESULT_PICKERTYPE. Closing with the X icon finishes without
 * setting a result.
 */
package brameTra.widget;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;

import brameTra.base.BaseBottomActivity;
import brameTra.carManger.util.SensorUtil;

import net.peldevia.bsms.R;

public class BottomPickerDialog extends BaseBottomActivity {

    private ListView listView;
    private ImageView ivClose;


    /**
     * Result code set on every list pick.
     */
    public final static int RESULT_PICKERTYPE = 10001;
    public final static int REQUEST_CHANGE_TYPE = 10002;

    private ArrayList<CharSequence> types = new ArrayList<>();
    /**
     * Row index the caller passed in, or -1 when it is absent; it is sent back unchanged.
     */
    private int listPosition;//列表位置
    private String type;

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_picker);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        ivClose = findViewById(com.dorrora.scene.R.id.iv_close);
        listView = findViewById(R.id.list_view);
        Intent intent = getIntent();
        if (null != intent) {
            listPosition = intent.getIntExtra("LISTPOSITION", -1);
            type = intent.getStringExtra("TYPE");
            ArrayList<CharSequence> datas = null;
            // Maps the type to a list key: "com" and "sos" use their own lists, "high" and "low"
            // share "trigger", and "ch1" to "ch6" share "CH".
            switch (type) {
                case "com":
                    datas = SensorUtil.getList("COM");
                    break;
                case "sos":
                    datas = SensorUtil.getList("SOS");
                    break;
                case "high":
                case "low":
                    datas = SensorUtil.getList("trigger");
                    break;
                case "ch1":
                case "ch2":
                case "ch3":
                case "ch4":
                case "ch5":
                case "ch6":
                    datas = SensorUtil.getList("CH");
                    break;
                default:
                    break;
            }
            // Clearing first keeps the list limited to the entries of the current type.
            types.clear();
            types.addAll(datas);
        }


        ArrayAdapter arrayAdapter = new ArrayAdapter<>(context, R.layout.item_string, R.id.tv_string, types);
        listView.setAdapter(arrayAdapter);
        arrayAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initEvents() {
        super.initEvents();

        ivClose.setOnClickListener(view -> this.finish());
        listView.setOnItemClickListener((adapterView, view, position, l) -> {
            Object object = listView.getAdapter().getItem(position);
            // Reusing the launching intent means every extra the caller sent is returned along
            // with the new ones.
            Intent intent = getIntent();
            // For the sos list the result is a signed code taken from the label, not from the row:
            // the first label gives 0, and each later pair gives +n then -n for n from 1 to 5. So
            // the third label yields -1, while in any other list the third row yields 2. A sos
            // label that matches none of these adds no POSITION.
            if (object instanceof String) {
                if ("sos".equals(type)) {
                    if ("无".equals(object)) {
                        intent.putExtra("POSITION", 0);
                    } else if ("升大箱(常开)".equals(object)) {
                        intent.putExtra("POSITION", 1);
                    } else if ("升大箱(常闭)".equals(object)) {
                        intent.putExtra("POSITION", -1);
                    } else if ("电瓶液位(常开)".equals(object)) {
                        intent.putExtra("POSITION", 2);
                    } else if ("电瓶液位(常闭)".equals(object)) {
                        intent.putExtra("POSITION", -2);
                    } else if ("SOS(常开)".equals(object)) {
                        intent.putExtra("POSITION", 3);
                    } else if ("SOS(常闭)".equals(object)) {
                        intent.putExtra("POSITION", -3);
                    } else if ("副引擎(常开)".equals(object)) {
                        intent.putExtra("POSITION", 4);
                    } else if ("副引擎(常闭)".equals(object)) {
                        intent.putExtra("POSITION", -4);
                    } else if ("安全带(常开)".equals(object)) {
                        intent.putExtra("POSITION", 5);
                    } else if ("安全带(常闭)".equals(object)) {
                        intent.putExtra("POSITION", -5);
                    }
                } else {
                    intent.putExtra("POSITION", position);
                }
            } else {
                intent.putExtra("POSITION", position);
            }
            intent.putExtra("LISTPOSITION", listPosition);
            intent.putExtra("TYPE", type);
            setResult(RESULT_PICKERTYPE, intent);
            this.finish();
        });
    }


}
