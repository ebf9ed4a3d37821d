/*
 * Entry screen for phone-number login. initData first checks the login config and, when phone-code
 * login is absent or off, replaces this screen with the password login screen. While this screen
 * is showing, it mirrors the view model's verify-code timer into the code button. It also takes a
 * country picked in another screen and passes it to the view model, and clears TelegramManager's
 * current data when the user leaves by back.
 */
package com.ja.openchat.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.ja.openchat.R;
import com.ja.openchat.databinding.FragmentLoginByPhoneBinding;
import com.ja.openchat.ui.chat.PreviewWebViewActivity;
import com.ja.openchat.viewmodels.LoginByPhoneViewModel;
import com.zy.openchat.core.manager.TelegramManager;
import com.zy.openchat.core.model.config.AppConfigInfo;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;

public class LoginActivity extends BaseActivity<FragmentLoginByPhoneBinding, LoginByPhoneViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {

        return R.layout.fragment_login_by_phone;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public LoginByPhoneViewModel initViewModel() {
        return ViewModelProviders.of(this).get(LoginByPhoneViewModel.class);
    }

    @Override
    public void initViewObservable() {
        // The countdown label doubles as the button state: the button is clickable only when its
        // text equals the verify_code string. Any other text, such as a countdown value, disables
        // it and greys it out.
        viewModel.uc.timerEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.tvCode.setText(s);
                if (getString(R.string.verify_code).equals(s)){
                    binding.tvCode.setEnabled(true);
                    binding.tvCode.setTextColor(getResources().getColor(R.color.login_btn_bg_color));
                }else {
                    binding.tvCode.setEnabled(false);
                    binding.tvCode.setTextColor(getResources().getColor(R.color.color_text_hint));
                }

            }
        });
    }

    @Override
    public void initData() {
        AppConfigInfo appWithoutLoginConfigInfo = AppConfigInfo.getAppWithoutLoginConfigInfo();
        // A null config counts the same as phone_code_login being false. In both cases the user is
        // sent to the password fragment and this activity finishes.
        if (appWithoutLoginConfigInfo == null
                || !appWithoutLoginConfigInfo.phone_code_login){
            startContainerActivity(LoginByPasswordFragment.class.getCanonicalName());
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, so the current session data is cleared as the
        // screen closes.
        TelegramManager.getTelegramManager().cleanCurrentData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 with a non-null result is handled. A cancelled picker, which returns
        // no data, leaves the country unchanged.
        if (requestCode == 1 && data != null) {
            String country = data.getStringExtra("country");
            KLog.d(country);
            viewModel.setCountry(country);
        }

    }

    /**
     * 用户服务协议
     * @param view
     */
    public void toAgree1(View view) {
        // Opens the agreement in the in-app web view, using the string resource as the page title.
        PreviewWebViewActivity.loadUrl(this, getString(R.string.user_services_agreement), "http://www.baidu.com");
    }

    /**
     * 隐私政策
     * @param view
     */
    public void toAgree2(View view) {
        PreviewWebViewActivity.loadUrl(this, getString(R.string.privacy_policy), "http://www.baidu.com");
    }
}
