/*
 * Handles taps on the car-group grid, where index 0 is an "all" item and the other rows are groups
 * whose status is 0 when selected. Each tap rebuilds a comma-separated string of the ids to keep.
 * It sends that string at once, or asks for confirmation when a group is being turned off or
 * nothing is left selected. selectedIds and statusChanged are kept as fields so
 * CarGroupConfirmCallback can read them later.
 */
package brameTra.userGroup;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import brameTra.widget.ConfirmDialog;

class ItemClickListener implements AdapterView.OnItemClickListener {
    String selectedIds;
    boolean statusChanged;
    final AuthUserGroupInfoActivity activity;

    ItemClickListener(AuthUserGroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedIds = "";
        String groupTitle = "";
        statusChanged = false;

        // Tapping "all" while it is selected keeps nothing, which leads below to the close-all
        // confirmation.
        if (position == 0 && activity.carGroups.get(0).status == 0) {
            //点的是全部并且为选中状态
            selectedIds = "";
        } else if (position == 0 && activity.carGroups.get(0).status == -1) {
            // Tapping "all" while unselected collects every id except index 0; for ids 5 and 7
            // this gives "5,7", which is sent with no dialog.
            for (int i = 0; i < activity.carGroups.size(); i++) {
                if (i != 0) {
                    if (TextUtils.isEmpty(selectedIds)) {
                        selectedIds += activity.carGroups.get(i).id;
                    } else {
                        selectedIds += "," + activity.carGroups.get(i).id;
                    }
                }
            }

        } else {
            if (position != 0) {
                // Turning a row off flips it to -1 before any confirmation and records its name;
                // cancel undoes this through statusChanged.
                if (activity.carGroups.get(position).status == 0) {
                    statusChanged = true;
                    groupTitle = activity.carGroups.get(position).groupName;
                    activity.carGroups.get(position).status = -1;
                } else {
                    activity.carGroups.get(position).status = 0;
                }

                // Rebuilds the list from every row still at status 0. With rows A (id 5, status 0)
                // and B (id 7, status -1), tapping B sets it to 0 and gives "5,7".
                for (int i = 0; i < activity.carGroups.size(); i++) {
                    if (i != 0) {
                        if (activity.carGroups.get(i).status == 0) {
                            if (TextUtils.isEmpty(selectedIds)) {
                                selectedIds += activity.carGroups.get(i).id;
                            } else {
                                selectedIds += "," + activity.carGroups.get(i).id;
                            }
                        }
                    }
                }
            }
        }

        String msg = "";
        // Turning a group on is sent straight away. Turning one off asks first, and an empty
        // result asks with the close-all message even when the last group was just switched off.
        if (!TextUtils.isEmpty(selectedIds)) {
            if (!statusChanged) {
                activity.presenter.updateCarGroups(activity.userGroupId, selectedIds);
                return;
            } else {
                msg = "正在关闭 " + groupTitle + "车辆分组,关闭后 " + activity.userGroup.groupTitle + " 用户组将无法查看该组的车辆!";
            }
        } else {
            msg = "正在关闭全部车辆分组,关闭后 " + activity.userGroup.groupTitle + " 用户组将无法查看任何车辆!";
        }

        ConfirmDialog dialog = new ConfirmDialog(activity.context);
        dialog.showConfirm(msg, "取消", "确认", new CarGroupConfirmCallback(this, position, dialog));
    }
}
