/*
 * Carries out the five bottom-menu options for one job row. Confirming sets the log's status to 3
 * through JobConfirmBiz, deleting sends a request through the adapter's executeCall, and the other
 * three open activities with the row's fields as intent extras. Every handler dismisses the dialog
 * after acting, and all row data is read through the owning ConfirmClickListener and its adapter.
 */
package brameTra.jobConfirm.adapter;

import android.content.Intent;

import brameTra.carManger.view.CarTrackLogActivity;
import brameTra.http.RequestFactory;
import brameTra.jobManger.view.JobRecordActivity;
import brameTra.trackGuide.view.SettingTrackActivity;
import brameTra.widget.BottomOutputDialog;

class ConfirmMenuListener implements BottomOutputDialog.OptionListener {
    final ConfirmClickListener clickListener;
    final BottomOutputDialog dialog;

    ConfirmMenuListener(ConfirmClickListener clickListener, BottomOutputDialog dialog) {
        this.clickListener = clickListener;
        this.dialog = dialog;
    }

    @Override
    public void onFirstItemClick() {
        // Status 3 is the value that convert shows with the Confirmed label; the outcome is
        // reported through JobConfirmBiz's view callbacks, not here.
        clickListener.adapter.jobConfirmBiz.updateStatus(clickListener.log.id, 3);
        dialog.dismiss();
    }

    @Override
    public void onSecondItemClick() {
        Intent intent = new Intent();
        intent.putExtra("time_from", clickListener.log.receiveBsTime);
        intent.putExtra("time_to", clickListener.log.receiveUnloadingTime);
        intent.putExtra("vkey", clickListener.log.vkey);
        // The track log screen gets the window from the base-station receive time to the unloading
        // receive time, together with is_query_by_time set to 1.
        intent.putExtra("is_query_by_time", 1);
        intent.setClass(clickListener.adapter.context, CarTrackLogActivity.class);
        clickListener.adapter.context.startActivity(intent);
        dialog.dismiss();
    }

    @Override
    public void onThirdItemClick() {
        if (clickListener.adapter.isAdmin == 1) {
            // For admins a new delete request replaces pendingCall. The status -1 passed below is
            // what RefreshRunnable writes into the row after the request succeeds.
            clickListener.adapter.pendingCall = RequestFactory.deleteJobLog(clickListener.log.id);
        }
        clickListener.adapter.executeCall(clickListener.position, clickListener.adapter.pendingCall, -1);
        dialog.dismiss();
    }

    @Override
    public void onFourthItemClick() {
        Intent intent = new Intent();
        intent.putExtra("isAdmin",clickListener.adapter.isAdmin);
        intent.putExtra("id", clickListener.log.id);
        intent.putExtra("carNum", clickListener.log.carNum);
        intent.putExtra("userName", clickListener.log.userName);
        intent.putExtra("ton", clickListener.log.ton);
        intent.putExtra("unloadingTon", clickListener.log.unloadingTon);
        intent.putExtra("vkey", clickListener.log.vkey);
        // intentType 2 and the isAdmin flag travel with the log's identity, shift and tonnage
        // fields to the job record screen.
        intent.putExtra("intentType", 2);
        intent.putExtra("curDate", clickListener.log.jobDate);
        intent.putExtra("groupId", clickListener.log.groupId);
        intent.putExtra("userKey", clickListener.log.userKey);
        intent.putExtra("shiftId", clickListener.log.shiftId);
        intent.putExtra("shiftTitle", clickListener.log.shiftTitle);
        intent.setClass(clickListener.adapter.context, JobRecordActivity.class);
        clickListener.adapter.context.startActivity(intent);
        dialog.dismiss();
    }

    @Override
    public void onFifthItemClick() {
        Intent intent = new Intent();
        intent.putExtra("carNum", clickListener.log.carNum);
        intent.putExtra("vkey", clickListener.log.vkey);
        // The site is sent as bsName and unloadingSite joined by a hyphen, so "A" and "B" become
        // "A-B".
        intent.putExtra("unloadingSite", clickListener.log.bsName+"-"+clickListener.log.unloadingSite);
        intent.putExtra("receiveBsTime", clickListener.log.receiveBsTime);
        intent.putExtra("receiveUnloadingTime", clickListener.log.receiveUnloadingTime);
        intent.setClass(clickListener.adapter.context, SettingTrackActivity.class);
        clickListener.adapter.context.startActivity(intent);
        dialog.dismiss();
    }
}
