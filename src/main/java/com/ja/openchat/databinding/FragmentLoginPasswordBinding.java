/*
 * Wraps the password-login fragment's views for LoginViewModel. The country label follows the
 * country and opens the chooser, the eye icon flips the masking flag, and the login button submits
 * account and password.
 */
package com.ja.openchat.databinding;

import android.view.View;
import android.widget.*;

import androidx.databinding.ViewDataBinding;

import com.ja.openchat.R;
import com.ja.openchat.viewmodels.LoginViewModel;

public final class FragmentLoginPasswordBinding extends ViewDataBinding {
  public final EditText etPassword;
  public final ImageView ivSwichPasswrod;
  public final View spaceBottom;

  private FragmentLoginPasswordBinding(View root) {
    super(root);
    etPassword = root.findViewById(R.id.et_password);
    ivSwichPasswrod = root.findViewById(R.id.iv_swich_passwrod);
    spaceBottom = root.findViewById(R.id.space_bottom);
  }

  public static FragmentLoginPasswordBinding bind(View view) {
    return new FragmentLoginPasswordBinding(view);
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    LoginViewModel viewModel = (LoginViewModel) value;
    TextView tvCountry = getRoot().findViewById(R.id.tv_country);
    EditText etAccount = getRoot().findViewById(R.id.et_account);
    // Shows the current country at once and then each later pick.
    viewModel.country.observeForever(tvCountry::setText);
    tvCountry.setOnClickListener(v -> viewModel.chooseCountry());
    ivSwichPasswrod.setOnClickListener(v -> viewModel.switchPassword());
    // Both fields are read at tap time, so the account passed is the bare number and login() adds
    // the country prefix.
    getRoot().findViewById(R.id.btn_login).setOnClickListener(
        v -> viewModel.login(etAccount.getText().toString(), etPassword.getText().toString()));
    return variableId == 3;
  }
}
