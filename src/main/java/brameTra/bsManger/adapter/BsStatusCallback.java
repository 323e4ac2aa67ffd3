/*
 * Applies a confirmed status change: on success it flips the Bs status and redraws the list.
 * Errors leave the status unchanged.
 */
package brameTra.bsManger.adapter;

import brameTra.bsManger.model.Bs;
import brameTra.interfaces.DataCallback;

class BsStatusCallback implements DataCallback {
  final BsClickListener listener;
  
  BsStatusCallback(BsClickListener listener) {
    this.listener = listener;
  }
  
  @Override
  public void onData(String message, Object urlTag) {
    // The model is only changed after the request succeeds, and it uses the same 0/-1 rule as the
    // click, so the shown state matches what was sent.
    listener.bs.status = listener.bs.status == 0 ? -1 : 0;
    listener.adapter.notifyDataSetChanged();
  }
  
  @Override
  public void onError(int errorResId, String message) {
  
  }
}
