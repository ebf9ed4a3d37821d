/*
 * An edit field that hands its whole text to the listener each time a change leaves exactly
 * ChatServer.CODE_LENGTH characters; getEdit returns the view itself.
 */
package com.zy.openchat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.function.Consumer;

import server.ChatServer;

public class VerifyCodeView extends AppCompatEditText {
  private Consumer<String> listener;

  public VerifyCodeView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public EditText getEdit() {
    return this;
  }

  public void setOnInputFinishListener(Consumer<String> listener) {
    this.listener = listener;
  }

  @Override
  protected void onTextChanged(CharSequence text, int start, int before, int after) {
    // Until a listener is set, input of any length is ignored.
    if (listener != null && text.length() == ChatServer.CODE_LENGTH) {
      listener.accept(text.toString());
    }
  }
}
