/*
 * Tests the business card list and its add/edit screen against LocalDataRepository: how each card
 * is rendered, and a full create, edit and delete round trip. The list is paused and resumed to
 * show each change. The card database singleton is dropped before each test, so every test starts
 * from an empty list.
 */
package com.bribera.android.ui.business_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.click;
import static testsupport.Views.confirm;
import static testsupport.Screens.find;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bribera.android.R;
import com.bribera.android.bean.BusinessCardEntity;
import com.bribera.android.customview.CompanyAvatarOval;
import com.ellaro.zheaichat.BusinessCardDatabase;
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
public class BusinessCardsActivityTest {

    @Before
    public void freshDatabase() {
        BusinessCardDatabase.instance = null;
    }

    @Test
    public void listShowsEachCardWithBoldLabelsAndDashesForWhatIsMissing() throws Exception {
        LocalDataRepository repo = LocalDataRepository.getInstance();
        // One card has every field filled and one has only a name, so present and missing fields
        // can be compared.
        repo.saveBusinessCard(new BusinessCardEntity(null, "张伟", "华为技术有限公司", "销售经理", null, "13800138000", "zhangwei@example.com", "深圳市龙岗区坂田"));
        repo.saveBusinessCard(new BusinessCardEntity(null, "李娜", "", "", null, "", "", ""));
        BusinessCardsActivity activity = Robolectric.buildActivity(BusinessCardsActivity.class).setup().get();
        TestBackend.await(() -> find(activity, "李娜") != null);

        TextView company = find(activity, "公司 : 华为技术有限公司");
        // The bold StyleSpan starts at 0 and ends at 3, so it covers the first three characters of
        // the company line.
        StyleSpan bold = ((Spanned) company.getText()).getSpans(0, 3, StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        assertEquals(3, ((Spanned) company.getText()).getSpanEnd(bold));
        assertNotNull(find(activity, "职位 : 销售经理"));
        assertNotNull(find(activity, "zhangwei@example.com"));
        // Rows follow save order, so the second child is the 李娜 card.
        View second = activity.delegate.recyclerView.getChildAt(1);
        // A missing phone or address shows --, while a missing company leaves its line empty.
        assertEquals("--", ((TextView) second.findViewById(R.id.business_tel)).getText().toString());
        assertEquals("--", ((TextView) second.findViewById(R.id.business_address)).getText().toString());
        assertEquals("", ((TextView) second.findViewById(R.id.business_company)).getText().toString());
        CompanyAvatarOval avatar = second.findViewById(R.id.business_company_avatar);
        // The avatar on this card shows 李, the first character of the name.
        assertEquals("李", avatar.textView.getText().toString());
    }

    @Test
    public void aNewCardIsSavedThenEditedThenDeletedAndTheListFollows() throws Exception {
        // The controller is kept because pausing and then resuming the list is what brings each
        // saved change onto it.
        ActivityController<BusinessCardsActivity> list = Robolectric.buildActivity(BusinessCardsActivity.class).setup();
        BusinessCardsActivity cards = list.get();
        TestBackend.await(() -> find(cards, "暂无数据") != null);

        click(cards, "新建名片");
        Intent intent = shadowOf(cards).getNextStartedActivity();
        // A new card starts with no data extra, and its screen has no 删除 button.
        assertNull(intent.getParcelableExtra("data"));
        BusinessCardsAddActivity add = Robolectric.buildActivity(BusinessCardsAddActivity.class, intent).setup().get();
        assertNull(find(add, "删除"));
        add.etName.setText("王芳");
        add.etCompany.setText("比亚迪股份有限公司");
        click(add, "保存");
        assertTrue(add.isFinishing());
        list.pause().resume();
        TestBackend.await(() -> find(cards, "公司 : 比亚迪股份有限公司") != null);

        click(cards, "王芳");
        BusinessCardsAddActivity edit = Robolectric.buildActivity(BusinessCardsAddActivity.class,
                shadowOf(cards).getNextStartedActivity()).setup().get();
        // Tapping a row opens the same screen, filled from that card.
        assertEquals("比亚迪股份有限公司", edit.etCompany.getText().toString());
        ((EditText) edit.findViewById(R.id.et_position)).setText("工程师");
        click(edit, "保存");
        list.pause().resume();
        TestBackend.await(() -> find(cards, "职位 : 工程师") != null);
        // Editing replaces the card; the repository still holds only one.
        assertEquals(1, LocalDataRepository.getInstance().getBusinessCards().size());

        click(cards, "王芳");
        BusinessCardsAddActivity delete = Robolectric.buildActivity(BusinessCardsAddActivity.class,
                shadowOf(cards).getNextStartedActivity()).setup().get();
        click(delete, "删除");
        // 删除 first asks for confirmation. The screen stays open until confirm runs, then toasts
        // 删除成功！ and finishes.
        assertFalse(delete.isFinishing());
        confirm();
        assertTrue(Views.toasted("删除成功！") && delete.isFinishing());
        list.pause().resume();
        TestBackend.await(() -> find(cards, "暂无数据") != null);

        click(cards, "关闭");
        assertTrue(cards.isFinishing());
    }
}
