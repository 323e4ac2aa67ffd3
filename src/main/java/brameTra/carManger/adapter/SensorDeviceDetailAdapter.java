/*
 * Binds each sensor-device record to one editable list row and writes user edits straight back
 * into the record list held by the adapter. onBindViewHolder turns the comma-separated port codes
 * into a label string and uses them to choose which sections of the row are visible. It also fills
 * the trigger and channel texts and attaches text watchers that copy typed values into the record
 * at the bound position. Clicks on the selector texts and the scan icon go to an optional
 * ActionListener, which receives that row position. A long press on a row whose isMain is 0 offers
 * deletion through a confirm dialog.
 */
package brameTra.carManger.adapter;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.carManger.model.SensorDeviceInfo;
import brameTra.enclosure.view.SwitchDialog;
import brameTra.fix.dialog.BigBoxDirectionDialogFragment;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

/**
 * Each row's EditText stores its current TextWatcher in the view tag, so a rebind can detach the
 * watcher left from an earlier binding before it writes new text.
 */
public class SensorDeviceDetailAdapter extends CustomBaseAdapter<SensorDeviceInfo.DeviceInfo> {
    private final FragmentActivity mActivity;
    /**
     * List that the watchers, the direction dialog and the delete action all change by position or
     * by item; the Activity reads the edited values from these records.
     */
    private final ArrayList<SensorDeviceInfo.DeviceInfo> datas;
    /**
     * Optional receiver for the selector and scan clicks; while it is null those clicks do
     * nothing.
     */
    private ActionListener mListener;

    /**
     * The Activity is kept both for string lookups and for its support FragmentManager, which
     * shows the direction dialog.
     */
    public SensorDeviceDetailAdapter(ArrayList<SensorDeviceInfo.DeviceInfo> datas, FragmentActivity mActivity) {
        super(datas, R.layout.item_sensor_device_detail);
        this.mActivity = mActivity;
        this.datas = datas;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, SensorDeviceInfo.DeviceInfo itemData, int position, View convertView) {
        // With no port codes, the posture sections and their divider are hidden, and comNames
        // keeps whatever value the record already holds.
        if(!TextUtils.isEmpty(itemData.comPort)){
            // Code 5 shows the ll_wj section and code 6 shows the ll_big_box section; the view
            // divider appears only when both codes are present.
            if (itemData.comPort.contains("5")) {
                holder.setVisibility(R.id.ll_wj, View.VISIBLE);
            }
            else {
                holder.setVisibility(R.id.ll_wj, View.GONE);
            }
            if (itemData.comPort.contains("6")) {
                holder.setVisibility(R.id.ll_big_box, View.VISIBLE);

            }
            else {
                holder.setVisibility(R.id.ll_big_box, View.GONE);
            }
            if (itemData.comPort.contains("5") && itemData.comPort.contains("6")) {
                holder.setVisibility(R.id.view, View.VISIBLE);

            }
            else {
                holder.setVisibility(R.id.view, View.GONE);
            }
            // Each code is mapped to its fixed label, with a comma before every entry. Codes
            // outside 0 to 9 add only the comma, so "1,x" becomes the label for 1 followed by a
            // trailing comma.
            String[] ss = itemData.comPort.split(",");
            StringBuilder stringBuilder = new StringBuilder();
            for (String category : ss) {
                stringBuilder.append(",");
                if ("0".equals(category))
                    stringBuilder.append(mActivity.getString(com.dorrora.scene.R.string.not));
                else if ("1".equals(category))
                    stringBuilder.append("油感");
                else if ("2".equals(category))
                    stringBuilder.append("正反转");
                else if ("3".equals(category))
                    stringBuilder.append("指纹设备V2");
                else if ("4".equals(category))
                    stringBuilder.append("指纹设备V1");
                else if ("5".equals(category))
                    stringBuilder.append("挖机姿态");
                else if ("6".equals(category))
                    stringBuilder.append("渣土车姿态");
                else if ("7".equals(category))
                    stringBuilder.append("疲劳语音");
                else if ("8".equals(category))
                    stringBuilder.append("超速语音");
                else if ("9".equals(category))
                    stringBuilder.append("副引擎");
            }
            // For "5,6" the builder holds ",label5,label6", and dropping the first character
            // leaves "label5,label6". The emptiness check keeps substring(1) from running on an
            // empty builder, which happens only when split returns no parts.
            String category = stringBuilder.toString();
            if (!TextUtils.isEmpty(category))
                category = category.substring(1);
            // The joined labels are cached on the record so that the tv_com text below shows them.
            itemData.comNames = category;
        }
        else {
            holder.setVisibility(R.id.ll_wj, View.GONE);
            holder.setVisibility(R.id.ll_big_box, View.GONE);
            holder.setVisibility(R.id.view, View.GONE);
        }
        holder.setText(R.id.tv_com, itemData.comNames);
        // The empty-string prefix turns whatever the SensorDeviceInfo helpers return into text for
        // setText.
        holder.setText(R.id.tv_sos, "" + SensorDeviceInfo.getSOS(itemData.sosTriggerType));
        holder.setText(R.id.tv_high, "" + SensorDeviceInfo.getTrigger(itemData.highTriggerType));
        holder.setText(R.id.tv_low, "" + SensorDeviceInfo.getTrigger(itemData.lowTriggerType));
        holder.setText(R.id.tv_ch1, "" + SensorDeviceInfo.getCH(itemData.ch1));
        holder.setText(R.id.tv_ch2, "" + SensorDeviceInfo.getCH(itemData.ch2));
        holder.setText(R.id.tv_ch3, "" + SensorDeviceInfo.getCH(itemData.ch3));
        holder.setText(R.id.tv_ch4, "" + SensorDeviceInfo.getCH(itemData.ch4));
        holder.setText(R.id.tv_ch5, "" + SensorDeviceInfo.getCH(itemData.ch5));
        holder.setText(R.id.tv_ch6, "" + SensorDeviceInfo.getCH(itemData.ch6));
        EditText etDeviceNum = (EditText) holder.getView(R.id.et_device_num);
// 移除之前的TextWatcher
        if (etDeviceNum.getTag() instanceof TextWatcher) {
            // The watcher is removed before setText. Otherwise the watcher left from a recycled
            // binding would fire on the new text and write it into the record at the old position.
            etDeviceNum.removeTextChangedListener((TextWatcher) etDeviceNum.getTag());
        }
        // No watcher is attached at this point, so filling the field during binding does not write
        // back into the data.
        etDeviceNum.setText(itemData.deviceId);
// 添加新的TextWatcher
        TextWatcher deviceNumWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // This watcher reads the EditText itself instead of the Editable, which gives the same
            // text; the other watchers use s.
            @Override
            public void afterTextChanged(Editable s) {
                // 当 EditText 文本发生变化时更新 datas 中对应项的值
                String newText = etDeviceNum.getText().toString();
                // The position is captured when the row is bound, so the edit goes to the item
                // that held that index at bind time.
                datas.get(position).deviceId = newText;
            }
        };
        // Attached only after setText, so only the user's later typing reaches the record.
        etDeviceNum.addTextChangedListener(deviceNumWatcher);
// 将TextWatcher设置为EditText的tag，以便后续移除
        etDeviceNum.setTag(deviceNumWatcher);

        EditText etErrorX = (EditText) holder.getView(R.id.et_x);
// 移除之前的TextWatcher
        if (etErrorX.getTag() instanceof TextWatcher) {
            etErrorX.removeTextChangedListener((TextWatcher) etErrorX.getTag());
        }
        // The float is shown through String.valueOf, so a zero appears as "0.0".
        etErrorX.setText(String.valueOf(itemData.errorX));
// 添加新的TextWatcher
        TextWatcher errorXWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 当 EditText 文本发生变化时更新 datas 中对应项的值
                String newText = s.toString();
                // Clearing the field stores 0. Text that is not a number, such as a lone "-",
                // makes parseFloat throw, the exception is ignored, and the last valid value is
                // kept.
                if (newText.isEmpty()) {
                    datas.get(position).errorX = 0;
                } else {
                    try { datas.get(position).errorX = Float.parseFloat(newText); } catch (NumberFormatException ignored) { }
                }
            }
        };
        etErrorX.addTextChangedListener(errorXWatcher);
// 将TextWatcher设置为EditText的tag，以便后续移除
        etErrorX.setTag(errorXWatcher);

        // Same attach and detach pattern as the X offset, but it writes errorY.
        EditText etErrorY = (EditText) holder.getView(R.id.et_y);
// 移除之前的TextWatcher
        if (etErrorY.getTag() instanceof TextWatcher) {
            etErrorY.removeTextChangedListener((TextWatcher) etErrorY.getTag());
        }
        etErrorY.setText(String.valueOf(itemData.errorY));
// 添加新的TextWatcher
        TextWatcher errorYWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 当 EditText 文本发生变化时更新 datas 中对应项的值
                String newText = s.toString();
                if (newText.isEmpty()) {
                    datas.get(position).errorY = 0;
                } else {
                    try { datas.get(position).errorY = Float.parseFloat(newText); } catch (NumberFormatException ignored) { }
                }
            }
        };
        etErrorY.addTextChangedListener(errorYWatcher);
// 将TextWatcher设置为EditText的tag，以便后续移除
        etErrorY.setTag(errorYWatcher);

        // Same pattern as the X offset, but it writes errorZ.
        EditText etErrorZ = (EditText) holder.getView(R.id.et_z);
// 移除之前的TextWatcher
        if (etErrorZ.getTag() instanceof TextWatcher) {
            etErrorZ.removeTextChangedListener((TextWatcher) etErrorZ.getTag());
        }
        etErrorZ.setText(String.valueOf(itemData.errorZ));
// 添加新的TextWatcher
        TextWatcher errorZWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 当 EditText 文本发生变化时更新 datas 中对应项的值
                String newText = s.toString();
                if (newText.isEmpty()) {
                    datas.get(position).errorZ = 0;
                } else {
                    try { datas.get(position).errorZ = Float.parseFloat(newText); } catch (NumberFormatException ignored) { }
                }
            }
        };
        etErrorZ.addTextChangedListener(errorZWatcher);
// 将TextWatcher设置为EditText的tag，以便后续移除
        etErrorZ.setTag(errorZWatcher);
        // Only orient 1 and 2 have labels. Any other value leaves whatever text the view already
        // shows.
        TextView tvBig = (TextView) holder.getView(R.id.tv_big);
        //方向
        if (itemData.orient == 1) {
            tvBig.setText(mActivity.getString(com.dorrora.scene.R.string.text_8_9_17));
        }
        else if (itemData.orient == 2) {
            tvBig.setText(mActivity.getString(com.dorrora.scene.R.string.text_8_9_18));
        }
        // A new dialog is created on each click, and its callback refreshes the label and stores
        // the choice in the record at the bound position.
        tvBig.setOnClickListener(v -> {
            BigBoxDirectionDialogFragment bigBoxDirectionDialogFragment = new BigBoxDirectionDialogFragment();
            bigBoxDirectionDialogFragment.setOnStatusClickListener(data -> {
                if (data == 1) {
                    tvBig.setText(mActivity.getString(com.dorrora.scene.R.string.text_8_9_17));
                }
                else if (data == 2) {
                    tvBig.setText(mActivity.getString(com.dorrora.scene.R.string.text_8_9_18));
                }
                // The chosen value is stored even when it is neither 1 nor 2, and in that case the
                // label stays unchanged.
                datas.get(position).orient = data;
            });
            bigBoxDirectionDialogFragment.show(mActivity.getSupportFragmentManager(), "BigBoxDirectionDialogFragment");
        });
        // Despite the variable name, this field is et_degrees and it edits minX as an integer.
        EditText etMinX = (EditText) holder.getView(R.id.et_degrees);
        if (etMinX.getTag() instanceof TextWatcher) {
            etMinX.removeTextChangedListener((TextWatcher) etMinX.getTag());
        }
        etMinX.setText(String.valueOf(itemData.minX));
        TextWatcher minXWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 当 EditText 文本发生变化时更新 datas 中对应项的值
                String newText = s.toString();
                if (newText.isEmpty()) {
                    datas.get(position).minX = 0;
                } else {
                    // Integer.parseInt rejects decimals, so typing "1.5" leaves minX at its last
                    // valid value.
                    try { datas.get(position).minX = Integer.parseInt(newText); } catch (NumberFormatException ignored) { }
                }
            }
        };
        etMinX.addTextChangedListener(minXWatcher);
        etMinX.setTag(minXWatcher);

        // The et_duration field edits liftTime. Like minX, an empty field stores 0 and text that
        // is not an integer is ignored.
        EditText etDuration = (EditText) holder.getView(R.id.et_duration);
        if (etDuration.getTag() instanceof TextWatcher) {
            etDuration.removeTextChangedListener((TextWatcher) etDuration.getTag());
        }
        etDuration.setText(String.valueOf(itemData.liftTime));
        TextWatcher liftTimeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 当 EditText 文本发生变化时更新 datas 中对应项的值
                String newText = s.toString();
                if (newText.isEmpty()) {
                    datas.get(position).liftTime = 0;
                } else {
                    try { datas.get(position).liftTime = Integer.parseInt(newText); } catch (NumberFormatException ignored) { }
                }
            }
        };
        etDuration.addTextChangedListener(liftTimeWatcher);
        etDuration.setTag(liftTimeWatcher);
        // Each selector forwards only the row position and leaves the work to the listener. The
        // listener is looked up at click time, so a listener set after binding still receives the
        // clicks.
        holder.getView(R.id.iv_scan).setOnClickListener(v -> {
            if(mListener!=null) {
                mListener.onScanClick(position);
            }
        });
        holder.getView(R.id.tv_com).setOnClickListener(v -> {
            if(mListener!=null) {
                mListener.onComClick(position);
            }
        });
        holder.getView(R.id.tv_sos).setOnClickListener(v -> {
            if(mListener!=null) {
                mListener.onSosClick(position);
            }
        });
        holder.getView(R.id.tv_high).setOnClickListener(v -> {
            if(mListener!=null) {
                mListener.onHighClick(position);
            }
        });
        holder.getView(R.id.tv_low).setOnClickListener(v -> {
            if(mListener!=null) {
                mListener.onLowClick(position);
            }
        });
        holder.getView(R.id.tv_ch1).setOnClickListener(v -> {
            if(mListener!=null) {
                mListener.onCh1Click(position);
            }
        });
        holder.getView(R.id.tv_ch2).setOnClickListener(v -> {
                    if(mListener!=null) {
                        mListener.onCh2Click(position);
                    }
                }
        );
        holder.getView(R.id.tv_ch3).setOnClickListener(v -> {
                    if(mListener!=null) {
                        mListener.onCh3Click(position);
                    }
                }
        );
        holder.getView(R.id.tv_ch4).setOnClickListener(v -> {
                    if(mListener!=null) {
                        mListener.onCh4Click(position);
                    }
                }
        );
        holder.getView(R.id.tv_ch5).setOnClickListener(v -> {
                    if(mListener!=null) {
                        mListener.onCh5Click(position);
                    }
                }
        );
        holder.getView(R.id.tv_ch6).setOnClickListener(v -> {
                    if(mListener!=null) {
                        mListener.onCh6Click(position);
                    }
                }
        );
        // Rows with isMain 0 are made focusable and clickable, and other rows are not.
        if(itemData.isMain==0) {
            convertView.setFocusable(true);
            convertView.setClickable(true);
        }
        else {
            convertView.setFocusable(false);
            convertView.setClickable(false);
        }
        // The listener is set on every row, but it acts only for isMain 0. It returns false, so
        // the long press is not consumed.
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(itemData.isMain==0) {
                    SwitchDialog switchDialog = new SwitchDialog(mActivity, mActivity.getResources().getString(com.dorrora.scene.R.string.delete_the_device_or_not), mActivity.getResources().getString(com.dorrora.scene.R.string.sure), mActivity.getResources().getString(com.dorrora.scene.R.string.cancel));
                    switchDialog.setClickListener(new SwitchDialog.DialogClickListener() {
                        @Override
                        public void onConfirm() {
                            // The item is removed by identity rather than by position, and then
                            // the whole list is refreshed. The refresh rebinds every row, so the
                            // captured positions match the shifted indices again.
                            datas.remove(itemData);
                            notifyDataSetChanged();
                            switchDialog.dismiss();
                        }

                        @Override
                        public void onCancel() {
                            switchDialog.dismiss();
                        }
                    });
                    switchDialog.show();
                }
                return false;
            }
        });

    }

    /**
     * Each callback receives the row position that was bound when the click listener was set, so
     * the receiver can index the same list.
     */
    public interface ActionListener {
        void onScanClick(int pos);

        void onComClick(int pos);

        void onSosClick(int pos);

        void onHighClick(int pos);

        void onLowClick(int pos);

        void onCh1Click(int pos);

        void onCh2Click(int pos);

        void onCh3Click(int pos);

        void onCh4Click(int pos);

        void onCh5Click(int pos);

        void onCh6Click(int pos);

    }

    /**
     * Replaces any earlier listener, and passing null turns the forwarded clicks off.
     */
    public void setOnActionListener(ActionListener listener){
        this.mListener = listener;
    }

}
