/*
 * Completes an unloading site status change: on success it applies the same 0/-1 flip as the click
 * and redraws the list.
 */
package brameTra.bsManger.adapter;

import brameTra.bsManger.model.UnloadingSite;
import brameTra.interfaces.DataCallback;

class UnloadingSiteStatusCallback implements DataCallback {
  final UnloadingSiteClickListener listener;

  UnloadingSiteStatusCallback(UnloadingSiteClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onData(String message, Object urlTag) {
    // Flipping here rather than at click time means a failed request leaves the shown status as it
    // was.
    listener.site.status = listener.site.status == 0 ? -1 : 0;
    listener.adapter.notifyDataSetChanged();
  }

  /**
   * Errors are ignored, so the status stays unchanged and nothing is shown to the user.
   */
  @Override
  public void onError(int errorResId, String message) {

  }
}
