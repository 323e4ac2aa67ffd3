/*
 * Tab host for the old leave screens. It builds the three fragments and their plain titles, wires
 * the tab strip to the pages and exposes the adapter so the fragments can rewrite their own
 * titles. The add button only starts another screen; nothing here reads a result back.
 */
package com.dorrora.scene.ui.activity.leave;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dorrora.common.adapter.CommonTabAdapter;
import com.dorrora.common.base.BaseActivity;
import com.dorrora.scene.R;
import com.dorrora.scene.databinding.ActivityLeaveManagerBinding;
import com.dorrora.scene.ui.fragment.leave.LeaveMyApplyFragment;
import com.dorrora.scene.ui.fragment.leave.LeaveMyApproveFragment;
import com.dorrora.scene.ui.fragment.leave.LeaveRecordFragment;
import com.dorrora.scene.vm.LeaveVm;

import java.util.ArrayList;

//请假管理(旧版): 我的审批、我的申请、请假记录三个标签页
public class LeaveManagerActivity extends BaseActivity<LeaveVm, ActivityLeaveManagerBinding> {

    private CommonTabAdapter adapter;

    @Override
    public void initView() {
        // The title comes from the caller's "nextTitle" extra and is null when that extra is
        // missing.
        setTitle(getIntent().getStringExtra("nextTitle"));
        // The fragments set their tab titles with a count by index: 0 approval, 1 application, 2 record.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new LeaveMyApproveFragment());
        fragments.add(new LeaveMyApplyFragment());
        fragments.add(new LeaveRecordFragment());
        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.my_approval));
        titles.add(getString(R.string.my_application));
        titles.add(getString(R.string.leave_12));
        adapter = new CommonTabAdapter(getSupportFragmentManager(), fragments, titles);
        getV().vp.setAdapter(adapter);
        getV().tbl.setupWithViewPager(getV().vp);
        // With three pages, a limit of 2 keeps every page alive from the start. All three
        // fragments therefore load and can post their counts before the user opens their tabs.
        getV().vp.setOffscreenPageLimit(2);
        getV().btnAdd.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClassName(this, "brameTra.fix.ui.activity.LeaveAddActivity");
            intent.putExtra("isAdd", 0);
            startActivity(intent);
        });
    }

    public CommonTabAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void initClick() {
    }

    @Override
    public void initData() {
    }
}
