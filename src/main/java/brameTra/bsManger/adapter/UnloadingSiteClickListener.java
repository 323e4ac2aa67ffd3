/*
 * Handles a tap on an unloading site's status icon by sending a toggled status through the
 * adapter's biz. It passes itself to the callback so the result can update the same site and
 * adapter.
 */
package brameTra.bsManger.adapter;

import android.view.View;

import brameTra.bsManger.model.UnloadingSite;

class UnloadingSiteClickListener implements View.OnClickListener {
  final UnloadingSiteAdapter adapter;
  final UnloadingSite site;

  UnloadingSiteClickListener(UnloadingSiteAdapter adapter, UnloadingSite site) {
    this.adapter = adapter;
    this.site = site;
  }

  @Override
  public void onClick(View v) {
    // Only 0 maps to -1; every other status, including -1, maps to 0. The site is not changed
    // until the callback confirms the request.
    int newStatus = site.status == 0 ? -1 : 0;
    adapter.biz.fetchUnloadingSiteList(site.id, newStatus, adapter.readOnly, new UnloadingSiteStatusCallback(this));
  }
}
