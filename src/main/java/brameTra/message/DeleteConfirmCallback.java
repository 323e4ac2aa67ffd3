/*
 * Dialog callback whose onCancel asks the adapter to delete the captured audio id at its position;
 * onStart does nothing.
 */
package brameTra.message;

import brameTra.interfaces.ActionCallback;

class DeleteConfirmCallback implements ActionCallback {
    final DeleteClickListener clickListener;

    DeleteConfirmCallback(DeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onCancel() {
        DeleteClickListener lis = clickListener;
        lis.adapter.removeAudio(lis.audio.id,lis.position);
    }

}
