/*
 * Fills one approval row per CarApproval item: labelled text fields, optional rows hidden when
 * their data is empty, and a status label plus up to two action buttons chosen by the item's
 * status code and the adapter's role. Buttons either pass the item id and a status code to
 * CarApprovalEditBiz.delete or open CarApprovalAddActivity with a type extra and some of the
 * item's fields. The log button opens OrderDetailsActivity for every status. Calling setRole
 * rebinds the rows so the buttons follow the new role.
 */
package brameTra.carApproval.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.carApproval.biz.CarApprovalEditBiz;
import brameTra.carApproval.model.CarApproval;
import brameTra.carApproval.view.CarApprovalAddActivity;
import brameTra.carApproval.view.OrderDetailsActivity;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class CarApprovalAdapter extends BaseListAdapter<CarApproval> {

    /**
     * Decides which action buttons appear; the code tests only for 0 and 1, and any other value
     * leaves just the status text and the log button visible.
     */
    private int role = 0;
    /**
     * Used for string lookups and for starting activities from click handlers.
     */
    private Context context;
    /**
     * Receives the item id and a status code from the return, deferral and confirm buttons.
     */
    private CarApprovalEditBiz biz;


    /**
     * Binds each item to R.layout.adapter_car_approval; the role starts as given and can be
     * changed later with setRole.
     */
    public CarApprovalAdapter(List<CarApproval> lists, int role, Context context, CarApprovalEditBiz biz) {
        super(lists, R.layout.adapter_car_approval);
        this.role = role;
        this.context = context;
        this.biz = biz;
    }

    @Override
    public void convert(final ViewHolder holder, final CarApproval item, int position, View view) {
        // txtOneView shows the status text, returnCarView and delayView are the two action buttons
        // whose text and handler depend on status and role, and logView always opens the details
        // screen.
        final TextView txtOneView = holder.findView(R.id.tv_txt_one);
        final TextView returnCarView = holder.findView(R.id.tv_return_car);
        final TextView delayView = holder.findView(R.id.tv_delay);
        final TextView logView = holder.findView(R.id.tv_log);
        final TextView carNumView = holder.findView(R.id.car_num);

        // 更新界面文字
        String expect_time = context.getString(R.string.expected_return_time) + ": " + item.delayTime;

        // Each row is its label string, a colon and the raw field value; six of these rows are
        // hidden below when their field is null or empty, and the others always show.
        holder.setText(R.id.tv_create_time, context.getString(R.string.create_time) + ": " + item.createTime)
                .setText(R.id.tv_destination, context.getString(R.string.destination) + ": " + item.destination)
                .setText(R.id.tv_expect_time, expect_time)
                .setText(R.id.tv_remarks, context.getString(R.string.remarks) + ": " + item.remark)
                .setText(R.id.tv_applicant, context.getString(R.string.applicant) + ": " + item.requestorName)
                .setText(R.id.tv_driver, context.getString(R.string.driver) + ": " + item.driverName)
                .setText(R.id.tv_start_time, context.getString(R.string.vehicle_time) + ": " + item.departTime)
                .setText(R.id.tv_use, context.getString(R.string.application_purpose) + ": " + item.purpose)
                .setText(R.id.tv_return_time, context.getString(R.string.return_time) + ": " + item.returnTime)
                .setText(R.id.tv_reject_reason, context.getString(R.string.reasons_for_refusal) + ": " + item.rejectReason)
                .setText(R.id.tv_approver_name, context.getString(R.string.approved_by) + ": " + item.approverName)
                .setText(R.id.car_num, context.getString(R.string.carNum) + ": " + item.carNum);

        // 更新界面的显示
        if (!TextUtils.isEmpty(item.approverName)) {
            // Each pair of branches sets the row to VISIBLE or GONE explicitly, so the result
            // never depends on what the view showed before.
            holder.setVisibility2(R.id.tv_approver_name, View.VISIBLE);
        } else {
            holder.setVisibility2(R.id.tv_approver_name, View.GONE);
        }

        if (!TextUtils.isEmpty(item.returnTime)) {
            holder.setVisibility2(R.id.tv_return_time, View.VISIBLE);
        } else {
            holder.setVisibility2(R.id.tv_return_time, View.GONE);
        }

        if (!TextUtils.isEmpty(item.rejectReason)) {
            holder.setVisibility2(R.id.tv_reject_reason, View.VISIBLE);
        } else {
            holder.setVisibility2(R.id.tv_reject_reason, View.GONE);
        }

        if (!TextUtils.isEmpty(item.remark)) {
            holder.setVisibility2(R.id.tv_remarks, View.VISIBLE);
        } else {
            holder.setVisibility2(R.id.tv_remarks, View.GONE);
        }

        // The car number row is toggled through the view found earlier instead of the holder
        // helper; it is the same car_num view that was filled above.
        if (!TextUtils.isEmpty(item.carNum)) {
            carNumView.setVisibility(View.VISIBLE);
        } else {
            carNumView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.driverName)) {
            holder.setVisibility2(R.id.tv_driver, View.VISIBLE);
        } else {
            holder.setVisibility2(R.id.tv_driver, View.GONE);
        }

        // Status codes 1 to 7 each have a branch; 0 or any other value falls to default.
        switch (item.status) {
            case 1:   // "通过"（允许还车，允许申请延长）
                txtOneView.setVisibility(View.VISIBLE);
                // Role 0 gets two buttons here: return, which passes code 6, and extension, which
                // opens the add screen; any other role sees only the status text and the log
                // button.
                if (role == 0) {
                    returnCarView.setVisibility(View.VISIBLE);
                    delayView.setVisibility(View.VISIBLE);
                    logView.setVisibility(View.VISIBLE);
                    returnCarView.setText(context.getString(R.string.application_for_return_vehicle));
                    delayView.setText(context.getString(R.string.application_for_extension));

                    returnCarView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Code 6 is the status whose branch below shows the return-pending
                            // state.
                            biz.delete(item.id, 6);   // 申请还车
                        }
                    });

                    delayView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //申请延长使用
                            Intent intent = new Intent(context, CarApprovalAddActivity.class);
                            // Type 3 selects the add screen's mode for this button; delayTime is
                            // the same value shown in the expected return row.
                            intent.putExtra("id", item.id);
                            intent.putExtra("type", 3);
                            intent.putExtra("delayTime", item.delayTime);

                            context.startActivity(intent);
                        }
                    });
                } else {
                    // Hidden buttons take no clicks, so no handler is set in this branch.
                    returnCarView.setVisibility(View.GONE);
                    delayView.setVisibility(View.GONE);
                    logView.setVisibility(View.VISIBLE);
                }
                txtOneView.setText(context.getString(R.string.passed));
                break;
            // A refused item offers no actions for any role.
            case 2:   // "拒绝"
                txtOneView.setVisibility(View.VISIBLE);
                returnCarView.setVisibility(View.GONE);
                delayView.setVisibility(View.GONE);
                logView.setVisibility(View.VISIBLE);
                txtOneView.setText(context.getString(R.string.refused));
                break;
            // Both buttons start hidden and are shown only for role 1, relabelled as deferred pass
            // and delay refusal.
            case 3:  // "待审核"（审批人可延期通过或延期拒绝）
                txtOneView.setVisibility(View.VISIBLE);
                returnCarView.setVisibility(View.GONE);
                delayView.setVisibility(View.GONE);
                logView.setVisibility(View.VISIBLE);

                if (role == 1) {
                    returnCarView.setVisibility(View.VISIBLE);
                    delayView.setVisibility(View.VISIBLE);
                    returnCarView.setText(context.getString(R.string.deferred_passage));
                    delayView.setText(context.getString(R.string.delay_refusal));
                }
                // These handlers are attached for every role, but for any role other than 1 the
                // buttons are GONE and take no clicks; for role 1 they pass codes 4 and 5, the
                // statuses handled by the next two branches.
                returnCarView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        biz.delete(item.id, 4);
                    }
                });

                delayView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        biz.delete(item.id, 5);
                    }
                });
                txtOneView.setText(context.getString(R.string.pending_approval));
                break;

            // Codes 4 and 5 render alike except for the status text: role 0 gets only the return
            // button, which passes code 6, and the extension button stays hidden.
            case 4:   // "延期通过"（允许申请还车）
                txtOneView.setVisibility(View.VISIBLE);
                if (role == 0) {
                    returnCarView.setVisibility(View.VISIBLE);
                    delayView.setVisibility(View.GONE);
                    logView.setVisibility(View.VISIBLE);
                    returnCarView.setText(context.getString(R.string.application_for_return_vehicle));

                    returnCarView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            biz.delete(item.id, 6);   // "申请还车"
                        }
                    });
                } else {
                    returnCarView.setVisibility(View.GONE);
                    delayView.setVisibility(View.GONE);
                    logView.setVisibility(View.VISIBLE);
                }
                txtOneView.setText(context.getString(R.string.deferred_passage));
                break;
            case 5:
                txtOneView.setVisibility(View.VISIBLE);
                if (role == 0) {
                    returnCarView.setVisibility(View.VISIBLE);
                    delayView.setVisibility(View.GONE);
                    logView.setVisibility(View.VISIBLE);
                    returnCarView.setText(context.getString(R.string.application_for_return_vehicle));

                    returnCarView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            biz.delete(item.id, 6);
                        }
                    });
                } else {
                    returnCarView.setVisibility(View.GONE);
                    delayView.setVisibility(View.GONE);
                    logView.setVisibility(View.VISIBLE);
                }
                txtOneView.setText(context.getString(R.string.delay_refusal));
                break;

            // Only role 1 gets a confirm button, which passes code 7, the completed status;
            // delayView stays hidden for every role.
            case 6:   //申请还车（审批人可确认还车）
                txtOneView.setVisibility(View.VISIBLE);
                returnCarView.setVisibility(View.GONE);
                delayView.setVisibility(View.GONE);
                logView.setVisibility(View.VISIBLE);

                if (role == 1) {
                    returnCarView.setVisibility(View.VISIBLE);
                    returnCarView.setText(context.getString(R.string.confirm_return_vehicle));

                    returnCarView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            biz.delete(item.id, 7);
                        }
                    });
                }
                txtOneView.setText(context.getString(R.string.vehicle_return_approval));
                break;
            // Completed items offer only the log button.
            case 7:   // 完成
                txtOneView.setVisibility(View.VISIBLE);
                returnCarView.setVisibility(View.GONE);
                delayView.setVisibility(View.GONE);
                logView.setVisibility(View.VISIBLE);
                txtOneView.setText(context.getString(R.string.completed));
                break;
            // Reached for 0 and any code outside 1 to 7; the status text is cleared and hidden,
            // and role 1 gets approve and refuse buttons that open the add screen instead of
            // calling biz.
            default:  // "待审核"
                txtOneView.setVisibility(View.GONE);
                returnCarView.setVisibility(View.GONE);
                delayView.setVisibility(View.GONE);
                logView.setVisibility(View.VISIBLE);
                txtOneView.setText("");

                if (role == 1) {
                    returnCarView.setVisibility(View.VISIBLE);
                    delayView.setVisibility(View.VISIBLE);
                    returnCarView.setText(context.getString(R.string.adopt));
                    delayView.setText(context.getString(R.string.refuse));


                    returnCarView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //通过
                            Intent intent = new Intent(context, CarApprovalAddActivity.class);
                            // Type 1 sends the id with departTime, expectTime and isSelfDriving;
                            // the refuse button below sends type 4 with the id alone.
                            intent.putExtra("id", item.id);
                            intent.putExtra("type", 1);
                            intent.putExtra("departTime", item.departTime);
                            intent.putExtra("expectTime", item.expectTime);
                            intent.putExtra("isSelfDriving", item.isSelfDriving);
                            context.startActivity(intent);
                        }
                    });

                    delayView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //拒绝，也就是拒绝审批
                            Intent intent = new Intent(context, CarApprovalAddActivity.class);
                            intent.putExtra("id", item.id);
                            intent.putExtra("type", 4); //拒绝
                            context.startActivity(intent);
                        }
                    });
                }
                break;
        }


        // Set after the switch so that every status and role can open OrderDetailsActivity for
        // this id.
        logView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderDetailsActivity.class);
                intent.putExtra("id", item.id);
                context.startActivity(intent);
            }
        });
    }

    /**
     * notifyDataSetChanged makes the list rebind its rows, so the role-dependent buttons update
     * without replacing the data.
     */
    public void setRole(int role) {
        this.role = role;
        notifyDataSetChanged();
    }
}
