/*
 * Checks how one filled ticket bean becomes typed print rows, then CPCL printer commands, then an
 * on-screen ticket. Every test builds a fresh bean from freightTicket, so no state carries from
 * one test to the next. assembleData fills the bean's row list, and PrintExtKt.printer turns those
 * rows into commands that PrinterHelper.SENT records. Ticket08View draws the same bean and decides
 * whether to show the net weight from the bean's openParams string.
 */
package brameTra.fix.ticket;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import brameTra.fix.ext.PrintDataExtKt;
import brameTra.fix.ext.PrintExtKt;
import brameTra.fix.model.PrintBean;
import brameTra.fix.model.TicketAddBean;
import brameTra.fix.widget.Ticket08View;
import cpcl.PrinterHelper;
import net.peldevia.bsms.R;

/** What a ticket prints and shows: the rows the print list is built from, the CPCL commands, the net weight. */
@RunWith(RobolectricTestRunner.class)
public class TicketPrintLayoutTest {

    /**
     * Fills every field the freight layout prints except driver name and remark. Those two stay
     * unset so the first test can show that empty optional rows are left out.
     */
    private static TicketAddBean freightTicket() {
        TicketAddBean bean = new TicketAddBean();
        bean.setCompanyName("Harbour Sand Co");
        bean.setSerialNumber("20261213-0007");
        bean.setCarNum("AB-1234");
        bean.setGroupName("Fleet A");
        bean.setBsName("Quarry North");
        bean.setBsTime("2026-12-13 08:00");
        bean.setCreateUserName("Lee");
        bean.setCreateTime("2026-12-13 08:05");
        bean.setDistanceKm(12.5);
        bean.setPrice(300.0);
        bean.setQrCode("T0007");
        bean.setCoupletNumber("第一联");
        bean.setMobile("0591-0000");
        return bean;
    }

    @Test
    public void theFreightTicketPrintsItsRowsInOrderAndLeavesOutEmptyOptionalOnes() {
        TicketAddBean bean = freightTicket();
        PrintDataExtKt.assembleData(bean, "Dock 3");
        List<PrintBean> rows = bean.getList();
        List<String> texts = new ArrayList<>();
        // Joins each row as "type:content" so one list comparison checks order, type code and text
        // together; for example the title row compares as "0:" plus its text.
        for (PrintBean row : rows) texts.add(row.getType() + ":" + row.getContent());
        assertEquals(List.of(
                "0:Harbour Sand Co", "1:序号：20261213-0007", "1:车牌号：AB-1234", "1:分组：Fleet A",
                "1:装点：Quarry North", "1:装车时间：2026-12-13 08:00", "1:开票人：Lee", "1:开票时间：2026-12-13 08:05",
                "1:运距：12.5", "1:运费：300.0", "2:T0007", "3:第一联", "4:签字：", "1:开票位置：Dock 3", "5:0591-0000"),
                texts);

        // Setting driver and remark and assembling again gives 17 rows, not 15 + 17 = 32, so
        // assembleData rebuilds the list instead of appending to it.
        bean.setDriverName("Wang");
        bean.setRemark("wet load");
        PrintDataExtKt.assembleData(bean, "Dock 3");
        assertEquals(17, bean.getList().size());
        // The driver row lands at index 4, right after the group row, not at the end of the list.
        assertEquals("驾驶员：Wang", bean.getList().get(4).getContent());
    }

    @Test
    public void theCpclPrintAreaFitsEveryRowAndTheTitleIsCentredAndBold() {
        TicketAddBean bean = freightTicket();
        PrintDataExtKt.assembleData(bean, "Dock 3");
        // The port is opened before SENT is cleared, so only the commands sent by printer() are
        // checked.
        PrinterHelper.portOpenBT(RuntimeEnvironment.getApplication(), "DC:0D:30:11:22:33");
        PrinterHelper.SENT.clear();
        PrintExtKt.printer(576, 30, 24, 30, false, bean.getList());
        PrinterHelper.portClose();
        // 13 one-line rows of 30, the QR code's 300 and the signing row's 30 + 50, plus the 20 margin
        assertEquals("! 0 0 0 " + (13 * 30 + 300 + 80 + 20) + " 1", PrinterHelper.SENT.get(0));
        // Only the title text is wrapped between bold on and bold off, after the CENTER command.
        assertEquals(List.of("CENTER", "SETBOLD 1", "TEXT 4 0 100 0 Harbour Sand Co", "SETBOLD 0"),
                PrinterHelper.SENT.subList(1, 5));
        // The first plain row is drawn at y = 30, one 30-high row below the title, which is drawn
        // at y = 0.
        assertEquals("TEXT 8 0 0 30 序号：20261213-0007", PrinterHelper.SENT.get(5));
    }

    @Test
    public void theWeighingTicketShowsTheNetWeightOnlyWhenItsRowIsOn() {
        TicketAddBean bean = freightTicket();
        bean.setGrossWeight(30.5);
        bean.setTareWeight(12.25);
        bean.setOpenParams("22,23,24");
        // The view is built with null attributes, as when it is created from code instead of a
        // layout.
        Ticket08View view = new Ticket08View(RuntimeEnvironment.getApplication(), null);
        view.setData(bean, "Dock 3");
        // The net weight is the gross minus the tare: 30.5 − 12.25 = 18.25, shown while openParams
        // contains 24.
        assertEquals("18.25", ((TextView) view.findViewById(R.id.tv_ticket_j_z)).getText().toString());

        // Dropping 24 from openParams and calling setData again on the same view hides the net
        // weight row, while the gross weight still shows.
        bean.setOpenParams("22,23");
        view.setData(bean, "Dock 3");
        assertEquals(View.GONE, view.findViewById(R.id.ll_ticket_j_z).getVisibility());
        assertEquals("30.5", ((TextView) view.findViewById(R.id.tv_ticket_m_z)).getText().toString());
    }
}
