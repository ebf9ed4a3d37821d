/*
 * Wraps the PC-login screen's root view, and once given its view model, sends the confirm and
 * cancel buttons to confirm() and finish().
 */
package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ja.openchat.R;
import com.ja.openchat.viewmodels.LoginByPCViewModel;

public final class ActivityLoginByPcBinding extends ViewDataBinding {
  private ActivityLoginByPcBinding(View root) {
    super(root);
  }

  public static ActivityLoginByPcBinding bind(View view) {
    return new ActivityLoginByPcBinding(view);
  }

  /**
   * Listeners are wired whatever variableId is, yet only 3 is reported as handled; a value of
   * another type fails at the cast.
   */
  @Override
  public boolean setVariable(int variableId, Object value) {
    LoginByPCViewModel viewModel = (LoginByPCViewModel) value;
    getRoot().findViewById(R.id.btn_confirm).setOnClickListener(v -> viewModel.confirm());
    getRoot().findViewById(R.id.btn_cancel).setOnClickListener(v -> viewModel.finish());
    return variableId == 3;
  }
}
