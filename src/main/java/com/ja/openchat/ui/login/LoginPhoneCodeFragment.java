/*
 * Screen for entering the SMS verification code. It keeps the fragment arguments from initParam
 * and hands them to the view model in initData. When the view is built, it opens the keyboard on
 * the code input and sends the finished code to viewModel.check. The resend button follows the
 * view model's timer text.
 */
package com.ja.openchat.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.ja.openchat.R;
import com.ja.openchat.databinding.FragmentLoginPhoneCodeBinding;
import com.ja.openchat.viewmodels.LoginPhoneCodeViewModel;
import com.zy.openchat.util.KeyboardHelper;

import me.goldze.mvvmhabit.base.BaseFragment;

public class LoginPhoneCodeFragment extends BaseFragment<FragmentLoginPhoneCodeBinding, LoginPhoneCodeViewModel> {


    private Bundle arguments;

    public LoginPhoneCodeFragment() {

    }

    @Override
    public void initParam() {
        // Arguments are stored here and only passed to the view model in initData, after the base
        // class has created it.
        arguments = getArguments();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_login_phone_code;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initView() {
        super.initView();
        // The keyboard is opened only when the code view exposes an edit field.
        if (binding.verPhoneCode.getEdit() != null){
            KeyboardHelper.openKeyBoard(getContext(),binding.verPhoneCode.getEdit());
        }
        // The check runs once the code input reports that entry is finished; no separate submit
        // button is involved.
        binding.verPhoneCode.setOnInputFinishListener(smsCode->{
            viewModel.check(smsCode);
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.timerEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.tvCode.setText(s);
                // The resend button is clickable and black only when the timer text equals
                // resend_verify_code; otherwise it is disabled and gray.
                if (getString(R.string.resend_verify_code).equals(s)){
                    binding.tvCode.setEnabled(true);
                    binding.tvCode.setTextColor(getResources().getColor(R.color.black));
                }else {
                    binding.tvCode.setEnabled(false);
                    binding.tvCode.setTextColor(getResources().getColor(R.color.gray1));
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setData(arguments);
    }
}
