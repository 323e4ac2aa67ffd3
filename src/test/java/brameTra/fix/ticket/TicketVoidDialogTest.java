/*
 * Shows the void dialog on a bare AppCompat host, then checks that a quick reason is added after
 * what was typed and that confirming passes the full text to the listener exactly once.
 */
package brameTra.fix.ticket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import brameTra.fix.dialog.ticket.TicketVoidDialogFragment;
import net.peldevia.bsms.R;

/** Voiding a ticket: the quick reasons are added to what is typed, and confirming hands on the reason text. */
@RunWith(RobolectricTestRunner.class)
public class TicketVoidDialogTest {

    @Test
    public void quickReasonsAppendAndConfirmHandsOnTheReason() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The AppCompat theme lets the dialog inflate its AppCompat views.
        host.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        TicketVoidDialogFragment dialog = new TicketVoidDialogFragment();
        Bundle args = new Bundle();
        // The dialog reads its tips text from its arguments.
        args.putString("tips", "20261213-0007");
        dialog.setArguments(args);
        List<String> confirmed = new ArrayList<>();
        // Each confirmation adds the reason text it receives to confirmed.
        dialog.setOnActionListener(confirmed::add);
        dialog.show(host.getSupportFragmentManager(), "void");
        // Idling commits the show, so the dialog's views exist.
        shadowOf(Looper.getMainLooper()).idle();

        EditText reason = dialog.getDialog().findViewById(com.dorrora.scene.R.id.et_content);
        RecyclerView chips = dialog.getDialog().findViewById(R.id.rv_content);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) chips.getAdapter();
        // The dialog offers three fixed quick reasons, in this order.
        assertEquals(List.of("打印异常", "重复打印", "信息录入有误"), adapter.getData());
        reason.setText("weighbridge fault; ");
        // Choosing reason 1 appends its text right after the typed text, with no separator added.
        adapter.getOnItemClickListener().onItemClick(adapter, chips, 1);
        assertEquals("weighbridge fault; 重复打印", reason.getText().toString());

        dialog.getDialog().findViewById(R.id.btn_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one confirmation, carrying the whole field text.
        assertEquals(List.of("weighbridge fault; 重复打印"), confirmed);
    }
}
