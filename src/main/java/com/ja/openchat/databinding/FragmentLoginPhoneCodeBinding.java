/*
 * Wraps the code-entry fragment's views and exposes the code input and the resend link; only the
 * link is wired here, to resend().
 */
package com.ja.openchat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ja.openchat.R;
import com.ja.openchat.viewmodels.LoginPhoneCodeViewModel;
import com.zy.openchat.widget.VerifyCodeView;

public final class FragmentLoginPhoneCodeBinding extends ViewDataBinding {
  public final VerifyCodeView verPhoneCode;
  public final TextView tvCode;

  private FragmentLoginPhoneCodeBinding(View root) {
    super(root);
    verPhoneCode = root.findViewById(R.id.ver_phone_code);
    tvCode = root.findViewById(R.id.tv_code);
  }

  public static FragmentLoginPhoneCodeBinding bind(View view) {
    return new FragmentLoginPhoneCodeBinding(view);
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // The cast runs inside the lambda, so a wrong view model type fails only on the first tap.
    tvCode.setOnClickListener(v -> ((LoginPhoneCodeViewModel) value).resend());
    return variableId == 3;
  }
}
