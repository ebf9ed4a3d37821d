/*
 * Creates AndroidViewModel instances bound to the given Application; getInstance builds a new
 * factory on every call instead of reusing one.
 */
package com.ja.openchat;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

public class AppViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {
  private AppViewModelFactory(Application application) {
    super(application);
  }

  public static AppViewModelFactory getInstance(Application application) {
    return new AppViewModelFactory(application);
  }
}
