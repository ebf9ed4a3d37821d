/*
 * Focuses the field first, then asks the input method manager to show the soft keyboard for it.
 */
package com.zy.openchat.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardHelper {
  public static void openKeyBoard(Context context, EditText editText) {
    editText.requestFocus();
    context.getSystemService(InputMethodManager.class).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
  }
}
