/*
 * Turns a tap on a site's status icon into a status-change request, passing itself so the callback
 * can reach the same Bs and adapter.
 */
package brameTra.bsManger.adapter;

import android.view.View;

import brameTra.bsManger.model.Bs;

class BsClickListener implements View.OnClickListener {
  final BsAdapter adapter;
  final Bs bs;
  
  BsClickListener(BsAdapter adapter, Bs bs) {
    this.adapter = adapter;
    this.bs = bs;
  }
  
  @Override
  public void onClick(View v) {
    // 0 becomes -1, and any other value becomes 0.
    int newStatus = bs.status == 0 ? -1 : 0;
    adapter.biz.fetchBsList(bs.id, newStatus, adapter.readOnly, new BsStatusCallback(this));
  }
}
