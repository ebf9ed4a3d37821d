/*
 * Passes a scanned string into LoginByPCViewModel for a PC login screen. The string can arrive
 * either through the launch intent or through a later intent delivered to an existing instance,
 * and initIntent handles both. scanContent is kept in a field so it can be copied into the view
 * model whenever that model exists.
 */
package com.ja.openchat.ui.login;

import android.content.Intent;
import android.os.Bundle;

import com.ja.openchat.R;
import com.ja.openchat.databinding.ActivityLoginByPcBinding;
import com.ja.openchat.viewmodels.LoginByPCViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class LoginByPCActivity extends BaseActivity<ActivityLoginByPcBinding,LoginByPCViewModel> {

    /**
     * Holds the last "scanContent" extra until the view model exists.
     */
    String scanContent;

    @Override
    public void initParam() {
        super.initParam();
        initIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent rather than the original
        // launch intent.
        setIntent(intent);
        initIntent(intent);
    }

    void initIntent(Intent intent){
        if (intent != null){
            scanContent = intent.getStringExtra("scanContent");
            // The view model may still be null when this runs from initParam, so initData repeats
            // the assignment once it is available.
            if (viewModel != null){
                viewModel.content = scanContent;
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.content = scanContent;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_by_pc;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

}
