/*
 * Phone-number login fragment using the same layout and view model as LoginActivity. initData
 * shows and enlarges the bottom spacer on tall screens. The fragment mirrors the verify-code timer
 * into the code button and forwards a country picked in another screen to the view model.
 */
package com.ja.openchat.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.ja.openchat.R;
import com.ja.openchat.databinding.FragmentLoginByPhoneBinding;
import com.ja.openchat.viewmodels.LoginByPhoneViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;

public class LoginByPhoneFragment extends BaseFragment<FragmentLoginByPhoneBinding, LoginByPhoneViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_login_by_phone;
    }

    @Override
    public int initVariableId() {
        return 3;
    }


    @Override
    public void initData() {
        super.initData();
        DisplayMetrics dm = new DisplayMetrics();
        // The height test uses the full display height. A 720x1280 screen just meets the 1280
        // limit and shows the spacer at weight 0.6.
        getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        if(dm.heightPixels >= 1280){
            binding.spaceBottom.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)binding.spaceBottom.getLayoutParams();
            params.weight=0.6f;
            binding.spaceBottom.setLayoutParams(params);
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.timerEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

                binding.tvCode.setText(s);
                // Only the exact verify_code text makes the button clickable again; any other text
                // from the timer disables it.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 with data is the only result acted on; other results pass through to the
        // base class alone.
        if (requestCode == 1 && data != null) {
            String country = data.getStringExtra("country");
            KLog.d(country);
            viewModel.setCountry(country);
        }

    }
}
