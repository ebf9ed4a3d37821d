/*
 * Lists the countries resource and returns the tapped entry under "country" with RESULT_OK;
 * leaving without a tap keeps the default canceled result.
 */
package com.ja.openchat.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.*;

import androidx.appcompat.app.AppCompatActivity;

import com.ja.openchat.R;

public class CountryActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Entries need a '+' before the dialling code, because LoginByPhoneViewModel.number() cuts
    // from it.
    String[] countries = getResources().getStringArray(R.array.countries);
    ListView list = new ListView(this);
    list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, countries));
    list.setOnItemClickListener((parent, view, position, id) -> {
      setResult(RESULT_OK, new Intent().putExtra("country", countries[position]));
      finish();
    });
    setContentView(list);
  }
}
