/*
 * Screen for adding a person or editing an existing one; the mode depends on whether the intent
 * carries a UserInfo under "USER_DATA". init fills the fields and highlights the current status,
 * then attaches AddActivityClickListener with codes 0 to 4 to the back, status and OK views. The
 * static methods change status and its highlight. saveUser checks the name, writes the person into
 * UserStore and closes the screen. status is the shared state: it starts as "在职" and is the value
 * that gets saved.
 */
package com.evmevel.zbpxxbzhizuo.fragment.tools;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import app.user.UserStore;

import app.user.ui.AddActivityClickListener;
import app.user.ui.EmptyAddActivityClickListener;

import com.evmevel.almanac.AdConfigKey;
import com.evmevel.zbpxxbzhizuo.adtakubase.activity.BaseBindActivity;
import com.evmevel.zbpxxbzhizuo.adtakubase.inter.insert.IAdInsertView;
import com.evmevel.zbpxxbzhizuo.bean.UserInfo;
import com.evmevel.zbpxxbzhizuo.databinding.ActivityAddBinding;
import com.evmevel.almanac.R;

import java.util.ArrayList;

import json.JsonUtil;

public class AddActivity extends BaseBindActivity<ActivityAddBinding> implements IAdInsertView {

    public UserInfo editingUser; // 当前编辑的用户（如果为null，表示新增）
    /**
     * Kept in step with the highlighted button by init and by the three static setters; saveUser
     * stores whatever value it holds then.
     */
    public String status = "在职"; // 默认状态为在职

    @Override
    public final void init() {
        // 通过 Intent 获取传递过来的用户数据
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // 如果存在用户数据，则为编辑模式
                editingUser = (UserInfo) bundle.getSerializable("USER_DATA");

                if (editingUser != null) {
                    // 填充已有数据
                    mBinding.edName.setText(editingUser.getName());
                    mBinding.edPost.setText(editingUser.getPost());
                    mBinding.edPhone.setText(editingUser.getPhone());
                    mBinding.edEmail.setText(editingUser.getEmail());

                    // 设置用户状态并高亮显示相应的按钮
                    status = editingUser.getStatus();
                    if ("在职".equals(status)) {
                        highlightStatus(mBinding.tvIncumbency);
                    } else if ("休假".equals(status)) {
                        highlightStatus(mBinding.tvVacation);
                    } else if ("离职".equals(status)) {
                        highlightStatus(mBinding.tvResignation);
                    }

                    mBinding.tvOk.setText("修改"); // 修改按钮文字为“修改”
                } else {
                    // 如果没有传递数据，默认为新增模式
                    highlightStatus(mBinding.tvIncumbency); // 默认高亮在职
                    mBinding.tvOk.setText("保存"); // 修改按钮文字为“保存”
                }
            } else {
                // 如果 bundle 为空，默认为新增模式
                highlightStatus(mBinding.tvIncumbency); // 默认高亮在职
                mBinding.tvOk.setText("保存"); // 修改按钮文字为“保存”
            }
        } else {
            // 如果 intent 为空，默认为新增模式
            highlightStatus(mBinding.tvIncumbency); // 默认高亮在职
            mBinding.tvOk.setText("保存"); // 修改按钮文字为“保存”
        }

        // 点击事件
        mBinding.ivBack.setOnClickListener(new AddActivityClickListener(this, 0)); // 退出当前页面
        mBinding.tvCancelled.setOnClickListener(new EmptyAddActivityClickListener());
        mBinding.tvIncumbency.setOnClickListener(new AddActivityClickListener(this, 1)); // 在职
        mBinding.tvVacation.setOnClickListener(new AddActivityClickListener(this, 2)); // 休假
        mBinding.tvResignation.setOnClickListener(new AddActivityClickListener(this, 3)); // 离职
        mBinding.tvOk.setOnClickListener(new AddActivityClickListener(this, 4)); // 保存或修改内容

        initInsert(AdConfigKey.AD_INTERSTITIAL_ADD);

    }

    /**
     * 设置在职状态
     */
    public static void setIncumbent(final AddActivity addActivity) {
        addActivity.status = "在职";
        addActivity.highlightStatus(addActivity.mBinding.tvIncumbency);
    }

    /**
     * 设置休假状态
     */
    public static void setOnVacation(final AddActivity addActivity) {
        addActivity.status = "休假";
        addActivity.highlightStatus(addActivity.mBinding.tvVacation);
    }

    /**
     * 设置离职状态
     */
    public static void setResigned(final AddActivity addActivity) {
        addActivity.status = "离职";
        addActivity.highlightStatus(addActivity.mBinding.tvResignation);
    }

    /**
     * 保存或修改信息
     */
    public static void saveUser(final AddActivity addActivity) {
        // All four fields are trimmed. Only the name must be non-empty; the other three may be
        // saved as empty strings.
        String name = addActivity.mBinding.edName.getText().toString().trim();
        String phone = addActivity.mBinding.edPhone.getText().toString().trim();
        String post = addActivity.mBinding.edPost.getText().toString().trim();
        String email = addActivity.mBinding.edEmail.getText().toString().trim();

        // 判空校验：仅姓名必填
        if (name.isEmpty()) {
            Toast.makeText(addActivity, "请输入姓名", Toast.LENGTH_SHORT).show();
            // Returns without closing the screen, so the user can enter a name and try again.
            return;
        }

        if (addActivity.editingUser != null) {
            // ---------------- 编辑模式 ----------------
            // 记录修改前的内容，用于在列表中查找原记录（同名的人不止一个时也能找到）
            String original = JsonUtil.toJson(addActivity.editingUser);
            addActivity.editingUser.setName(name);
            addActivity.editingUser.setPhone(phone);
            addActivity.editingUser.setPost(post);
            addActivity.editingUser.setEmail(email);
            addActivity.editingUser.setStatus(addActivity.status);

            // 更新用户列表中的对应项
            UserStore store = UserStore.load();
            // The casts need store.users to be an ArrayList at runtime. Only the first record
            // equal to the original is replaced. When users is null, nothing is saved, yet the
            // success message still shows.
            if (store.users != null) {
                // If no stored user equals the one opened, nothing is replaced, yet the list is
                // still saved and success is still shown.
                for (int i = 0; i < ((ArrayList<UserInfo>) store.users).size(); i++) {
                    if (JsonUtil.toJson(((ArrayList<UserInfo>) store.users).get(i)).equals(original)) {
                        ((ArrayList<UserInfo>) store.users).set(i, addActivity.editingUser);
                        break;
                    }
                }
                store.saveUsers();
            }

            Toast.makeText(addActivity, "修改成功", Toast.LENGTH_SHORT).show();

        } else {
            // ---------------- 新增模式 ----------------
            UserInfo newUser = new UserInfo(name, phone, post, email, addActivity.status);

            // 添加到用户列表并保存
            UserStore store = UserStore.load();
            // A null list is replaced so that the first person ever added can be stored.
            if (store.users == null) {
                store.users = new ArrayList<UserInfo>();
            }
            ((ArrayList<UserInfo>) store.users).add(newUser);
            store.saveUsers();

            Toast.makeText(addActivity, "保存成功", Toast.LENGTH_SHORT).show();
        }

        // 关闭页面
        addActivity.finish();
    }

    /**
     * 高亮显示状态按钮
     */
    public final void highlightStatus(TextView selectedView) {
        // All three views are reset to the unselected look first, so exactly one stays highlighted
        // whenever selectedView is one of them.
        mBinding.tvIncumbency.setBackgroundResource(R.drawable.round_corner_line04);
        mBinding.tvVacation.setBackgroundResource(R.drawable.round_corner_line04);
        mBinding.tvResignation.setBackgroundResource(R.drawable.round_corner_line04);

        mBinding.tvIncumbency.setTextColor(getResources().getColor(R.color.black));
        mBinding.tvVacation.setTextColor(getResources().getColor(R.color.black));
        mBinding.tvResignation.setTextColor(getResources().getColor(R.color.black));

        selectedView.setBackgroundResource(R.drawable.round_corner_line02);
        selectedView.setTextColor(getResources().getColor(R.color.white));
    }
}
