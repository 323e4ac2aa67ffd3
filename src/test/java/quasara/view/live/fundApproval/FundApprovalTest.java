package quasara.view.live.fundApproval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import net.peldevia.bsms.server.FleetServer;
import quasara.data.model.FundApprovalTypeModel;
import quasara.data.model.User;

/** Fund approval: the list the main screen opens, and the checks before an application is sent, approved or rejected. */
@RunWith(RobolectricTestRunner.class)
public class FundApprovalTest {
    private FleetServer server;

    @Before
    public void setUp() throws Exception {
        server = FleetServer.start();
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static ArrayList<FundApprovalTypeModel> types(int price) {
        ArrayList<FundApprovalTypeModel> list = new ArrayList<>();
        list.add(new FundApprovalTypeModel(4, "Fuel", 1, "", "", 1, true, price));
        return list;
    }

    @Test
    public void theMainScreensIntentOpensTheListWhichLoadsItsLists() throws Exception {
        int before = server.requests();
        // The main screen's field tab opens the list with a plain intent.
        FundApprovalListActivity list = Robolectric.buildActivity(FundApprovalListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FundApprovalListActivity.class)).setup().get();
        await(() -> server.requests() > before);
        assertFalse(list.isFinishing());
    }

    @Test
    public void anApplicationNeedsAnApproverAndEveryAmount() {
        FundApprovalViewModel vm = new FundApprovalViewModel();
        vm.sendFundApproval();
        assertEquals("请选择审批人", vm.getMessage().getValue());
        vm.getUser().setValue(new Gson().fromJson("{\"userKey\":\"boss\"}", User.class));
        vm.getMoneyList().setValue(types(0));
        vm.sendFundApproval();
        assertEquals("请填写Fuel金额", vm.getMessage().getValue());
        vm.getMoneyList().setValue(types(20));
        vm.sendFundApproval();
        assertEquals("请选择用款时间", vm.getMessage().getValue());
    }

    @Test
    public void approvingNeedsAPayTypeAndRejectingAReason() {
        FundApprovalViewModel vm = new FundApprovalViewModel();
        vm.getUseTime().setValue("2026-12-14 09:30");
        vm.approveRequest();
        assertEquals("请选择领款方式", vm.getMessage().getValue());
        vm.getPayType().setValue(2);
        vm.approveRequest();
        assertEquals("请输入备注", vm.getMessage().getValue());
        vm.rejectRequest();
        assertEquals("请输入拒绝原因", vm.getMessage().getValue());
    }
}
