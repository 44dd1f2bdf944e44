/*
 * start passes an optional card in the intent. initView picks add or edit mode from it, prefills
 * the fields and wires the buttons. save builds a fresh entity from the fields and hands it to
 * LocalDataRepository. The delete path confirms first and then asks the repository to remove the
 * card.
 */
package com.bribera.android.ui.business_card;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.bribera.android.R;
import com.bribera.android.base.BaseLightBarTxtActivity;
import com.bribera.android.bean.BusinessCardEntity;
import com.ellaro.zheaichat.LocalDataRepository;

/**
 * Adds a business card (no card passed) or edits the one passed in "data", which can also be
 * deleted. Saving and deleting finish the screen; the list reloads when it resumes.
 */
public class BusinessCardsAddActivity extends BaseLightBarTxtActivity {
    /**
     * Null in add mode; in edit mode it is the card being edited, whose id save reuses.
     */
    public BusinessCardEntity card;
    public EditText etName, etCompany, etPosition, etTel, etEmail, etAddress, etIcon;

    public BusinessCardsAddActivity() {
        super(R.layout.activity_business_cards_add);
    }

    public static void start(Context context, BusinessCardEntity card) {
        Intent intent = new Intent(context, BusinessCardsAddActivity.class);
        intent.putExtra("data", card);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Returns null when start was given a null card, which selects add mode.
        card = getIntent().getParcelableExtra("data");
        setTitle(card == null ? "新建名片" : "编辑名片");
        etName = findViewById(R.id.et_name);
        etCompany = findViewById(R.id.et_company);
        etPosition = findViewById(R.id.et_position);
        etTel = findViewById(R.id.et_tel);
        etEmail = findViewById(R.id.et_email);
        etAddress = findViewById(R.id.et_address);
        etIcon = findViewById(R.id.et_icon);
        findViewById(R.id.btn_save).setOnClickListener(v -> save());
        // Edit mode only: fill the fields with the card's values and reveal the delete button,
        // which stays hidden in add mode.
        if (card != null) {
            etName.setText(card.getName());
            etCompany.setText(card.getCompany());
            etPosition.setText(card.getPosition());
            etTel.setText(card.getTel());
            etEmail.setText(card.getEmail());
            etAddress.setText(card.getAddress());
            etIcon.setText(card.getIconStr());
            View delete = findViewById(R.id.btn_delete);
            delete.setVisibility(View.VISIBLE);
            // Deletion happens only after the user confirms in the dialog. On failure the screen
            // stays open.
            delete.setOnClickListener(v -> showConfirmDialog("确定删除本条数据?", "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (LocalDataRepository.getInstance().deleteBusinessCard(card)) {
                        ToastUtils.showShort("删除成功！");
                        finish();
                    } else {
                        ToastUtils.showShort("删除失败！");
                    }
                }
            }));
        }
    }

    public void save() {
        // Reusing the old id makes the repository treat this as an edit of that card, while null
        // means a new one. Note the constructor order: icon comes before tel, email and address.
        BusinessCardEntity edited = new BusinessCardEntity(card == null ? null : card.getId(), text(etName), text(etCompany),
                text(etPosition), text(etIcon), text(etTel), text(etEmail), text(etAddress));
        // On failure the screen stays open with the typed values, so the user can try again.
        if (LocalDataRepository.getInstance().saveBusinessCard(edited)) {
            ToastUtils.showShort("保存成功！");
            finish();
        } else {
            ToastUtils.showShort("保存失败！");
        }
    }

    private static String text(EditText editText) {
        // Trims spaces at both ends, so "  Ann " saves as "Ann"; an untouched field saves as an
        // empty string, not null.
        return editText.getText().toString().trim();
    }
}
