/*
 * Shows a device's command list in a grid under its GPS header and sends the command a user taps.
 * InstructionPresenter loads the list and header through the InstructionView methods, and
 * InstructionAdapter forwards button taps to onInstructionClick. onInstructionClick gathers any
 * input and hands the command to InstructionBiz. Answers arrive through the IInstructionView
 * methods, where code 479 asks for a password and resends the stored last command.
 */
package brameTra.instruction;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.instruction.model.GpsInfo;
import brameTra.instruction.model.Instruction;
import brameTra.model.SelectKv;
import brameTra.widget.EditTextDialog;
import brameTra.widget.StringListener;
import brameTra.widget.WheelPickerDialog;

import net.peldevia.bsms.R;

public class InstructionActivity extends BaseActivity implements InstructionView, IInstructionView {
    private InstructionPresenter presenter;
    /**
     * Built with this activity as its IInstructionView, and every command from this screen goes
     * through it.
     */
    private InstructionBiz biz;
    /** The last command sent (cmdKey, ucmd, subCmdKey, cmdParam), sent again with the password when the server asks for it. */
    private String[] lastCommand;
    private List<Instruction> instructions;
    private InstructionAdapter adapter;
    private WheelPickerDialog gpsDialog;
    private String nextTitle;
    private String deviceId = "";
    private TextView carNumView;
    private TextView unitTypeView;
    private TextView unitNumView;
    private TextView timeView;
    private TextView titleView;
    private GridView cmdGrid;

    @Override
    public void close() {
        finish();
    }

    protected void initData() {
        if (getIntent() != null) {
            deviceId = getIntent().getStringExtra("deviceId");
            nextTitle = getIntent().getStringExtra("nextTitle");
        }
        // A missing nextTitle extra gives null, which TextView shows as empty text.
        titleView.setText(nextTitle);

        presenter = new InstructionPresenter(this);
        biz = new InstructionBiz(this);
        instructions = new ArrayList<>();
        adapter = new InstructionAdapter(instructions, this);
        presenter.loadInstructions(deviceId);
        cmdGrid.setAdapter(adapter);
    }

    protected void initViews() {
        carNumView = (TextView) findViewById(R.id.tv_car_num);
        cmdGrid = (GridView) findViewById(R.id.gv_cmd);
        unitTypeView = findViewById(R.id.tv_unit_type);
        unitNumView = findViewById(R.id.tv_unit_num);
        timeView = findViewById(R.id.tv_time);
        titleView = findViewById(R.id.tv_title);
    }

    @Override
    public void showGpsInfo(GpsInfo gpsInfo) {
        carNumView.setText(gpsInfo.carNum);
        unitTypeView.setText(gpsInfo.model);
        unitNumView.setText(gpsInfo.deviceId);
        timeView.setText(gpsInfo.connTime);
    }

    @Override
    public void hideLoading() {
        dismissToast();
    }

    /**
     * Loading is shown as a toast with the message and ended by dismissing it.
     */
    @Override
    public void showLoading(String message) {
        showToast(message);
    }

    @Override
    public List<Instruction> getItems() {
        return instructions;
    }

    @Override
    public void setItems(List<Instruction> instructions) {
        this.instructions = instructions;
    }

    @Override
    public void showToast(String msg) {
        BaseApp.showToast(msg);
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadResult(boolean success, int totalCount) {
        // The list is loaded in one refresh and never paged, so there is nothing to update here.
    }

    @Override
    public void onInstructionClick(final Instruction instruction) {


        // The type decides how the command is completed. Type 1 sends at once, 6 asks for text
        // sent as cmdParam, 7 picks from selectList and sends the key as subCmdKey, and 8 asks for
        // text sent as ucmd. Any other type does nothing.
        switch (instruction.type) {
            case 1:
                sendCommand(instruction.cmdKey, null, null, null);
                break;
            case 6:
                new EditTextDialog(this, instruction.title, "", instruction.hintText, new StringListener() {
                    @Override
                    public void onValue(String value) {
                        sendCommand(instruction.cmdKey, null, null, value);
                    }
                }).show();
                break;
            case 7:

                List<SelectKv> list = instruction.selectList;

                // A missing or empty pick list shows a toast instead of an empty picker.
                if (list == null || list.size() == 0) {
                    showShortToast("没有录音,请联系管理员");
                    return;

                }
                gpsDialog = new WheelPickerDialog(this, instruction.selectList, instruction.hintText);
                gpsDialog.show();
                gpsDialog.setSelectListener(new WheelPickerDialog.PickerCallback() {
                    @Override
                    public void onSelect(SelectKv selectKv) {
                        sendCommand(instruction.cmdKey, null, selectKv.key, null);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;

            case 8:
                new EditTextDialog(this, instruction.title, "", instruction.hintText, new StringListener() {
                    @Override
                    public void onValue(String value) {
                        sendCommand(instruction.cmdKey, value, null, null);
                    }
                }).show();
                break;

        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instruction_act_layout);

        // initViews must run first, because initData writes to titleView.
        initViews();
        initData();

    }

    /**
     * Sends without a password first (null: none asked for); InstructionBiz shows the server's 479 and 483 answers through
     * showDialog.
     */
    private void sendCommand(String cmdKey, String ucmd, String subCmdKey, String cmdParam) {
        // Stored before sending, so showDialog can resend the same four values with a password. A
        // type-7 tap, for example, stores {cmdKey, null, key, null}.
        lastCommand = new String[]{cmdKey, ucmd, subCmdKey, cmdParam};
        biz.doCmd(cmdKey, ucmd, subCmdKey, cmdParam, deviceId, null, 0);
    }

    /** 479: the company's command password is on (or was typed wrong), so it is asked for and the command goes again with it. */
    @Override
    public void showDialog(int errorCode, String errorMsg) {
        // Copied to a local so the dialog resends the command held when it opened, even if another
        // is sent meanwhile. The retry does not update lastCommand, so a second 479 asks again for
        // the same command.
        final String[] c = lastCommand;
        if (errorCode == 479 && c != null) {
            showToast(errorMsg);
            new InputCommandPasswordDialog(this, password -> biz.doCmd(c[0], c[1], c[2], c[3], deviceId, password, 0)).show();
        } else {
            // Other codes, or a 479 before any command was sent, show the message in a plain OK
            // dialog.
            new AlertDialog.Builder(this).setMessage(errorMsg).setPositiveButton(android.R.string.ok, null).show();
        }
    }

    /**
     * The two-argument toast ignores the code.
     */
    @Override
    public void showToast(int errorCode, String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void onError() {
    }

    /**
     * These IInstructionView methods delegate to the InstructionView ones above, so both
     * interfaces act on the same list, adapter and header.
     */
    @Override
    public void onItemClick(Instruction item) {
        onInstructionClick(item);
    }

    @Override
    public void setGpsInfo(GpsInfo gpsInfo) {
        showGpsInfo(gpsInfo);
    }

    @Override
    public List<Instruction> getDatas() {
        return getItems();
    }

    @Override
    public void setDatas(List<Instruction> items) {
        setItems(items);
    }

    @Override
    public void notifyData() {
        notifyChanged();
    }

    @Override
    public void completeRefresh(boolean isEnd, int type) {
    }

    @Override
    public void clearDatas() {
        clearItems();
    }
}
