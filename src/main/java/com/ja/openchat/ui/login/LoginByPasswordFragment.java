/*
 * Password login fragment backed by LoginViewModel. Its view model comes from AppViewModelFactory.
 * The fragment switches the password field between shown and masked when the view model's switch
 * event fires. On tall screens it enlarges the bottom spacer, and it takes a country picked in
 * another screen. On back it clears TelegramManager's current data, but only when phone-code login
 * is not available.
 */
package com.ja.openchat.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.ja.openchat.AppViewModelFactory;
import com.ja.openchat.R;
import com.ja.openchat.databinding.FragmentLoginPasswordBinding;
import com.ja.openchat.viewmodels.LoginViewModel;
import com.zy.openchat.core.manager.TelegramManager;
import com.zy.openchat.core.model.config.AppConfigInfo;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;

public class LoginByPasswordFragment extends BaseFragment<FragmentLoginPasswordBinding, LoginViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_login_password;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public LoginViewModel initViewModel() {
        // Uses the app factory rather than the default provider, so LoginViewModel is built with
        // whatever that factory supplies.
        return ViewModelProviders.of(this,AppViewModelFactory.getInstance(getActivity().getApplication())).get(LoginViewModel.class);
    }


    @Override
    public void initData() {
        super.initData();
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics counts the full display, including system bars. For example, a 1080x2340
        // panel gives heightPixels 2340, which is at least 1280, so the spacer is shown with
        // weight 0.6. Below 1280, the spacer keeps its layout-defined settings.
        getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        if(dm.heightPixels >= 1280){
            binding.spaceBottom.setVisibility(View.VISIBLE);
            // The cast assumes spaceBottom sits directly inside a LinearLayout. Any other parent
            // would throw ClassCastException here.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)binding.spaceBottom.getLayoutParams();
            params.weight=0.6f;
            binding.spaceBottom.setLayoutParams(params);
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.pSwitchEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Reads the event's current value instead of the aBoolean argument. A true value
                // shows the password in plain text; anything else masks it.
                if (viewModel.uc.pSwitchEvent.getValue()){
                    //显示密码
                    binding.ivSwichPasswrod.setImageResource(R.drawable.setting_pwd_visible);
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else {
                    binding.ivSwichPasswrod.setImageResource(R.drawable.setting_pwd_invisble);
                    //隐藏密码
                   binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        viewModel.uc.showLoginByPhoneEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                viewModel.uc.showLoginByPhoneEvent.getValue().booleanValue();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Same country hand-off as the phone screens: only request code 1 with result data updates
        // the view model.
        if (requestCode == 1 && data != null) {
            String country = data.getStringExtra("country");
            KLog.d(country);
            viewModel.setCountry(country);
        }

    }

    /**
     * 如果只有密码登录,返回时清除当前数据
     * @return
     */
    @Override
    public boolean isBackPressed() {
        // Clears data before the default back handling runs, so the cleanup happens whatever super
        // returns.
        clearData();
        return super.isBackPressed();
    }

    public void clearData() {
        AppConfigInfo appWithoutLoginConfigInfo = AppConfigInfo.getAppWithoutLoginConfigInfo();
        // Uses the same test as LoginActivity.initData: a missing config or phone_code_login false
        // means the password screen is the only login route.
        if (appWithoutLoginConfigInfo == null
                || !appWithoutLoginConfigInfo.phone_code_login){
            //只有密码登录
            TelegramManager.getTelegramManager().cleanCurrentData();
        }
    }

}
