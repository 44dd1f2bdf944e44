/*
 * Robolectric tests for the invoice-title list and detail screens, both backed by
 * LocalDataRepository. They cover the list reloading on resume, a row opening its detail, the add
 * button opening the company search on page 1, and delete asking for confirmation before it
 * removes the title and closes. The @Before nulls the InvoiceDatabase singleton so each test
 * starts with no saved titles.
 */
package com.bribera.android.ui.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.click;
import static testsupport.Views.confirm;
import static testsupport.Screens.find;

import android.content.Intent;

import com.bribera.android.bean.InvoiceEntity;
import com.ellaro.zheaichat.InvoiceDatabase;
import com.ellaro.zheaichat.LocalDataRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.TestBackend;
import testsupport.Views;

@RunWith(RobolectricTestRunner.class)
public class InvoiceActivityTest {

    @Before
    public void freshDatabase() {
        InvoiceDatabase.instance = null;
    }

    @Test
    public void listReloadsOnResumeARowOpensItsDetailAndAddGoesToTheSearch() throws Exception {
        // The controller is kept so the activity can be paused and resumed. The invoice saved
        // while it is paused appears only after the reload on resume.
        ActivityController<InvoiceActivity> controller = Robolectric.buildActivity(InvoiceActivity.class).setup();
        InvoiceActivity list = controller.get();
        TestBackend.await(() -> find(list, "暂无数据") != null);
        LocalDataRepository.getInstance().saveInvoice(invoice());
        controller.pause().resume();
        TestBackend.await(() -> find(list, "914403001922038216") != null);
        // The row's avatar shows the first character of the company name.
        assertEquals("华", find(list, "华").getText().toString());

        click(list, "华为技术有限公司");
        // The detail is launched with the exact intent the list row started.
        InvoiceDetailActivity detail = Robolectric.buildActivity(InvoiceDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("深圳市龙岗区坂田华为基地", detail.mTvAddr.getText().toString());
        assertEquals("招商银行深圳分行", detail.mTvBank.getText().toString());
        // The fixture's empty bank number is shown as "-".
        assertEquals("-", detail.mTvBankNum.getText().toString());

        click(list, "添加");
        Intent search = shadowOf(list).getNextStartedActivity();
        assertEquals("com.bribera.android.ui.home.FuzzySearchActivity", search.getComponent().getClassName());
        // Add opens the company search on page 1, the tab that can add a company as an invoice
        // title.
        assertEquals(1, search.getIntExtra("page", 0));
    }

    @Test
    public void deleteAsksThenRemovesTheTitleAndCloses() {
        LocalDataRepository.getInstance().saveInvoice(invoice());
        // The invoice is read back from the repository after saving, not taken from the fixture
        // whose id is null.
        Intent intent = new Intent().putExtra("data", LocalDataRepository.getInstance().getAllInvoices().get(0));
        InvoiceDetailActivity detail = Robolectric.buildActivity(InvoiceDetailActivity.class, intent).setup().get();
        click(detail, "删除");
        // The click only asks; nothing is removed until confirm() accepts the dialog.
        assertFalse(detail.isFinishing());
        confirm();
        assertTrue(Views.toasted("删除成功！") && detail.isFinishing());
        assertTrue(LocalDataRepository.getInstance().getAllInvoices().isEmpty());
    }

    @Test
    public void deleteWithNothingToDeleteFailsAndStays() {
        // Without a data extra there is nothing to delete, so confirming fails with a toast and
        // the screen stays open.
        InvoiceDetailActivity detail = Robolectric.buildActivity(InvoiceDetailActivity.class).setup().get();
        click(detail, "删除");
        confirm();
        assertTrue(Views.toasted("删除失败！"));
        assertFalse(detail.isFinishing());
    }

    /**
     * The arguments are positional: null id, company id 1001, name, tax number, address, phone,
     * bank, and an empty bank number.
     */
    private static InvoiceEntity invoice() {
        return new InvoiceEntity(null, 1001, "华为技术有限公司", "914403001922038216", "深圳市龙岗区坂田华为基地",
                "0755-28780808", "招商银行深圳分行", "");
    }
}
