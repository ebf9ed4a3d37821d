/*
 * Shows a page in a full-screen WebView built in code; loadUrl starts the screen with the title
 * and URL as extras, and onCreate reads them back.
 */
package com.ja.openchat.ui.chat;

import android.content.*;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class PreviewWebViewActivity extends AppCompatActivity {
  public static void loadUrl(Context context, String title, String url) {
    context.startActivity(new Intent(context, PreviewWebViewActivity.class).putExtra("title", title).putExtra("url", url));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The keys "title" and "url" must match the ones loadUrl puts.
    setTitle(getIntent().getStringExtra("title"));
    WebView webView = new WebView(this);
    setContentView(webView);
    webView.loadUrl(getIntent().getStringExtra("url"));
  }
}
