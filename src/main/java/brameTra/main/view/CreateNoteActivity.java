/*
 * Screen that shows a note loaded by NotePresenter, with a save button wired to the click handler.
 * onCreate runs initViews before initEvents, because initEvents needs the presenter and the button
 * created there. getNote then starts the load, and results arrive through the NoteView methods,
 * with showNote putting the text into noteText.
 */
package brameTra.main.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import brameTra.base.BaseActivity;
import brameTra.main.presenter.NotePresenter;

import net.peldevia.bsms.R;

public class CreateNoteActivity extends BaseActivity implements View.OnClickListener,NoteView{
    private TextView noteText;
    private Button saveButton;
    private NotePresenter notePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_note);
        initViews();
        initEvents();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }

    }

    @Override
    protected final void initViews() {
        notePresenter = new NotePresenter(this);

        noteText = (TextView) findViewById(R.id.tv_note);
        saveButton = (Button) findViewById(R.id.btn_save);

    }

    @Override
    protected final void initEvents() {
        saveButton.setOnClickListener(this);
        // This call comes last, once the presenter and noteText exist, since the loaded note is
        // written into noteText through showNote.
        notePresenter.getNote();
    }

    @Override
    public final void showLoading() {

    }

    @Override
    public final void showMsg(String message) {
        showToast(message);
    }

    @Override
    public final void showError(String message) {
        showErrorToast(message);
    }

    @Override
    public final void showNote(String note) {
        noteText.setText(note);
    }

    @Override
    public final void hideLoading() {
        loadingDialog.close();
    }
}
