/*
 * HTTP callback behind requestRefreshList with only two outcomes. Success posts a runnable that
 * merges the data into the caller's list and calls onListLoaded, and failure posts one that
 * reports the code and message. Both run on the current activity's UI thread.
 */
package brameTra.base;

import java.util.List;

import brameTra.enums.ALVActionType;
import brameTra.http.ApiResponse2;
import brameTra.interfaces.HttpCallback;
import brameTra.interfaces.ListLoadCallback;

class RefreshListHandler implements HttpCallback {
   final BaseDataLoader loader;
   final ALVActionType actionType;
   final List list;
   final ListLoadCallback callback;

   RefreshListHandler(BaseDataLoader loader, ALVActionType actionType, List list, ListLoadCallback callback) {
      this.loader = loader;
      this.actionType = actionType;
      this.list = list;
      this.callback = callback;
   }


   @Override
   public void onSuccess(int code, String message, ApiResponse2 response) {
      BaseApp.currentActivity.runOnUiThread(new RefreshListSuccessRunnable(this, response));
   }

   @Override
   public void onFailure(int code, String message, ApiResponse2 response) {
      BaseApp.currentActivity.runOnUiThread(new RefreshListFailureRunnable(this, code, message));
   }
}
