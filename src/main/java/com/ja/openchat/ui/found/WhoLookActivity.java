/*
 * Lets the user choose one of five options, and for the last two, groups and contacts from
 * TelegramManager in multi-choice dialogs. A click on an option row checks exactly one box and
 * shows the matching expanded section. A click on one of the four selection rows opens a dialog
 * whose OK replaces one of four pick lists. Each embedded list shows its section's contact picks,
 * and the confirm button returns the option name plus that section's groups and contacts.
 */
package com.ja.openchat.ui.found;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.*;
import android.widget.*;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.*;

import com.ja.openchat.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zy.openchat.core.manager.TelegramManager;

import java.util.*;

import butterknife.*;

public class WhoLookActivity extends AppCompatActivity {
  /**
   * Indices 0 to 4 match the first five ROWS entries and the five check boxes in onClick.
   */
  private static final String[] OPTIONS = {"public_all", "public", "simi", "bufen", "bukan"};
  /**
   * From index 5 on are the selection rows; index minus 5 picks a list, even for groups and odd
   * for contacts, 0 and 1 for the first section, 2 and 3 for the second.
   */
  private static final int[] ROWS = {R.id.public_all_btn, R.id.public_btn, R.id.simi_btn, R.id.bufen_btn, R.id.bukan_btn,
      R.id.group_select, R.id.contact_select, R.id.group_select_1, R.id.contact_select_1};

  Toolbar toolbar;
  CheckBox all_check_box, check_box, simi_check_box, bufen_check_box, bukan_check_box;
  View ex_bufen_layout, ex_bukan_layout;
  TextView tv_ok_right, group_select_content, contact_select_content, group_select_1_content, contact_select_1_content;
  SwipeRecyclerView bufen_contact_recyclerview, bukan_contact_recyclerview;

  private Unbinder unbinder;
  /**
   * Stays 0 until a row is clicked, so confirming at once returns the first option.
   */
  private int option;
  /**
   * The outer list has a fixed size of four; inner lists are changed in place because the adapters
   * built in show() hold lists 1 and 3 themselves.
   */
  private final List<ArrayList<String>> picks = Arrays.asList(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_who_look);
    unbinder = ButterKnife.bind(this);
    show(bufen_contact_recyclerview, picks.get(1));
    show(bukan_contact_recyclerview, picks.get(3));
    tv_ok_right.setOnClickListener(v -> {
      Intent result = new Intent().putExtra("option", OPTIONS[option]);
      // Option 3 sends lists 0 and 1 (3*2-6, 3*2-5) and option 4 sends lists 2 and 3; other
      // options send no lists.
      if (option >= 3) {
        result.putStringArrayListExtra("groups", picks.get(option * 2 - 6)).putStringArrayListExtra("contacts", picks.get(option * 2 - 5));
      }
      setResult(RESULT_OK, result);
      finish();
    });
  }

  public void onClick(View view) {
    int row = 0;
    while (ROWS[row] != view.getId()) {
      row++;
    }
    if (row >= OPTIONS.length) {
      pick(row - OPTIONS.length);
      return;
    }
    option = row;
    CheckBox[] boxes = {all_check_box, check_box, simi_check_box, bufen_check_box, bukan_check_box};
    for (int i = 0; i < boxes.length; i++) {
      boxes[i].setChecked(i == option);
    }
    ex_bufen_layout.setVisibility(option == 3 ? View.VISIBLE : View.GONE);
    ex_bukan_layout.setVisibility(option == 4 ? View.VISIBLE : View.GONE);
  }

  private void pick(int i) {
    List<String> names = i % 2 == 0 ? TelegramManager.getTelegramManager().getGroups() : TelegramManager.getTelegramManager().getContacts();
    // Starts all unchecked, so a reopened dialog does not show earlier picks; OK replaces the
    // list, and closing without OK keeps it.
    boolean[] checked = new boolean[names.size()];
    new AlertDialog.Builder(this)
        .setMultiChoiceItems(names.toArray(new String[0]), checked, (dialog, n, isChecked) -> checked[n] = isChecked)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
          picks.get(i).clear();
          for (int n = 0; n < checked.length; n++) {
            if (checked[n]) {
              picks.get(i).add(names.get(n));
            }
          }
          TextView[] contents = {group_select_content, contact_select_content, group_select_1_content, contact_select_1_content};
          contents[i].setText(TextUtils.join(", ", picks.get(i)));
          (i < 2 ? bufen_contact_recyclerview : bukan_contact_recyclerview).getAdapter().notifyDataSetChanged();
        }).show();
  }

  private static void show(SwipeRecyclerView list, List<String> names) {
    list.setLayoutManager(new LinearLayoutManager(list.getContext()));
    list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
      }

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(names.get(position));
      }

      @Override
      public int getItemCount() {
        return names.size();
      }
    });
  }

  @Override
  protected void onDestroy() {
    unbinder.unbind();
    super.onDestroy();
  }
}
