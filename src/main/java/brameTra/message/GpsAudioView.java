/*
 * View contract for paged GpsAudio lists, adding dialogs, an empty state and audio-click handling.
 */
package brameTra.message;

import brameTra.message.model.GpsAudio;
import brameTra.view.ListDataView;

public interface GpsAudioView
        extends ListDataView<GpsAudio> {

    public void showAudioDialog(String path, GpsAudio audio);

    public void onEmpty();

    public void onAudioClick(String url, GpsAudio audio);

    public void showRenewDialog();
}
