/*
 * Wires WhoLookActivity's views and click handling to the activity's layout. The constructor first
 * looks up each required view and stores it on the activity's fields. It then attaches a debounced
 * click listener to nine clickable views, and every listener forwards to the same target.onClick.
 * Those nine clickable views are also kept in this object's own fields, so unbind can detach their
 * listeners later. unbind clears both sets of references and can only be called once per binding.
 */
package com.ja.openchat.ui.found;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ja.openchat.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds the target and the clickable views between construction and unbind; the binding must be
 * unbound once when the activity's views go away.
 */
public class WhoLookActivity_ViewBinding implements Unbinder {
  private WhoLookActivity target;

  /**
   * Each of these view fields exists only so unbind can remove the listener that the constructor
   * installed on that view.
   */
  private View publicAllBtn;

  private View publicBtn;

  private View simiBtn;

  private View bufenBtn;

  private View groupSelect;

  private View contactSelect;

  private View bukanBtn;

  private View groupSelect1;

  private View contactSelect1;

  /**
   * Uses the window's decor view as the search root, so every id looked up below must be somewhere
   * in the activity's view tree.
   */
  public WhoLookActivity_ViewBinding(WhoLookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws if its id is missing, so a layout change that drops any of
   * these ids fails here, not at first use. The quoted description is only used in that error
   * message.
   */
  public WhoLookActivity_ViewBinding(final WhoLookActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.all_check_box = Utils.findRequiredViewAsType(source, R.id.all_check_box, "field 'all_check_box'", CheckBox.class);
    target.check_box = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'check_box'", CheckBox.class);
    target.simi_check_box = Utils.findRequiredViewAsType(source, R.id.simi_check_box, "field 'simi_check_box'", CheckBox.class);
    target.bufen_check_box = Utils.findRequiredViewAsType(source, R.id.bufen_check_box, "field 'bufen_check_box'", CheckBox.class);
    target.bukan_check_box = Utils.findRequiredViewAsType(source, R.id.bukan_check_box, "field 'bukan_check_box'", CheckBox.class);
    target.ex_bufen_layout = Utils.findRequiredView(source, R.id.ex_bufen_layout, "field 'ex_bufen_layout'");
    target.ex_bukan_layout = Utils.findRequiredView(source, R.id.ex_bukan_layout, "field 'ex_bukan_layout'");
    target.tv_ok_right = Utils.findRequiredViewAsType(source, R.id.tv_ok_right, "field 'tv_ok_right'", TextView.class);
    target.group_select_content = Utils.findRequiredViewAsType(source, R.id.group_select_content, "field 'group_select_content'", TextView.class);
    target.contact_select_content = Utils.findRequiredViewAsType(source, R.id.contact_select_content, "field 'contact_select_content'", TextView.class);
    target.group_select_1_content = Utils.findRequiredViewAsType(source, R.id.group_select_1_content, "field 'group_select_1_content'", TextView.class);
    target.contact_select_1_content = Utils.findRequiredViewAsType(source, R.id.contact_select_1_content, "field 'contact_select_1_content'", TextView.class);
    target.bufen_contact_recyclerview = Utils.findRequiredViewAsType(source, R.id.bufen_contact_recyclerview, "field 'bufen_contact_recyclerview'", SwipeRecyclerView.class);
    target.bukan_contact_recyclerview = Utils.findRequiredViewAsType(source, R.id.bukan_contact_recyclerview, "field 'bukan_contact_recyclerview'", SwipeRecyclerView.class);
    // All nine listeners call the same target.onClick, which has to tell the clicks apart by the
    // id of the view passed in.
    view = Utils.findRequiredView(source, R.id.public_all_btn, "method 'onClick'");
    publicAllBtn = view;
    // The debouncing listener drops a second click that arrives before it re-enables, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_btn, "method 'onClick'");
    publicBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.simi_btn, "method 'onClick'");
    simiBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bufen_btn, "method 'onClick'");
    bufenBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_select, "method 'onClick'");
    groupSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_select, "method 'onClick'");
    contactSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bukan_btn, "method 'onClick'");
    bukanBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_select_1, "method 'onClick'");
    groupSelect1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_select_1, "method 'onClick'");
    contactSelect1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind throw instead of
    // silently running again.
    WhoLookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means any code that touches these views after unbind gets a
    // NullPointerException.
    target.toolbar = null;
    target.all_check_box = null;
    target.check_box = null;
    target.simi_check_box = null;
    target.bufen_check_box = null;
    target.bukan_check_box = null;
    target.ex_bufen_layout = null;
    target.ex_bukan_layout = null;
    target.tv_ok_right = null;
    target.group_select_content = null;
    target.contact_select_content = null;
    target.group_select_1_content = null;
    target.contact_select_1_content = null;
    target.bufen_contact_recyclerview = null;
    target.bukan_contact_recyclerview = null;

    // Removing each listener drops the anonymous class's hidden reference to the activity before
    // the view reference itself is released.
    publicAllBtn.setOnClickListener(null);
    publicAllBtn = null;
    publicBtn.setOnClickListener(null);
    publicBtn = null;
    simiBtn.setOnClickListener(null);
    simiBtn = null;
    bufenBtn.setOnClickListener(null);
    bufenBtn = null;
    groupSelect.setOnClickListener(null);
    groupSelect = null;
    contactSelect.setOnClickListener(null);
    contactSelect = null;
    bukanBtn.setOnClickListener(null);
    bukanBtn = null;
    groupSelect1.setOnClickListener(null);
    groupSelect1 = null;
    contactSelect1.setOnClickListener(null);
    contactSelect1 = null;
  }
}
