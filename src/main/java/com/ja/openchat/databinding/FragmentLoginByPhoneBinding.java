/*
 * Wraps the phone-login fragment's views. The country label follows the view model's country and
 * opens the chooser when tapped, and the code link sends the typed number to getCode.
 */
package com.ja.openchat.databinding;

import android.view.View;
import android.widget.*;

import androidx.databinding.ViewDataBinding;

import com.ja.openchat.R;
import com.ja.openchat.viewmodels.LoginByPhoneViewModel;

public final class FragmentLoginByPhoneBinding extends ViewDataBinding {
  public final TextView tvCode;
  public final View spaceBottom;

  private FragmentLoginByPhoneBinding(View root) {
    super(root);
    tvCode = root.findViewById(R.id.tv_code);
    spaceBottom = root.findViewById(R.id.space_bottom);
  }

  public static FragmentLoginByPhoneBinding bind(View view) {
    return new FragmentLoginByPhoneBinding(view);
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    LoginByPhoneViewModel viewModel = (LoginByPhoneViewModel) value;
    TextView tvCountry = getRoot().findViewById(R.id.tv_country);
    EditText etPhone = getRoot().findViewById(R.id.et_phone);
    // observeForever delivers the current value at once, so the label shows the default country
    // before any pick.
    viewModel.country.observeForever(tvCountry::setText);
    tvCountry.setOnClickListener(v -> viewModel.chooseCountry());
    getRoot().findViewById(R.id.tv_password_login).setOnClickListener(v -> viewModel.loginByPassword());
    // The phone text is read when the link is tapped, not when bound, so later typing is what gets
    // sent.
    tvCode.setOnClickListener(v -> viewModel.getCode(etPhone.getText().toString()));
    return variableId == 3;
  }
}
