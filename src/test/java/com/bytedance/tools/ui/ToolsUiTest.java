/*
 * Each test builds an adapter or dialog in a freshly set-up Activity and checks the views it
 * produces by resource id. Adapter tests call getView directly with the ListView as parent,
 * passing null for a new row or an earlier row to check that it is recycled and rebound. The rit
 * list test instead attaches and populates a real ListView and follows the started intent into
 * ToolRitDetailActivity. Dialog tests call show() before reading their views.
 */
package com.bytedance.tools.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bytedance.tools.R;
import com.bytedance.tools.model.ChoiceItem;
import com.bytedance.tools.model.MixedListItem;
import com.bytedance.tools.model.RitItem;
import com.bytedance.tools.model.SelectableItem;
import com.bytedance.tools.ui.adapter.EditableChoiceAdapter;
import com.bytedance.tools.ui.adapter.MixedItemAdapter;
import com.bytedance.tools.ui.adapter.RitListAdapter;
import com.bytedance.tools.ui.adapter.SimpleListAdapter;
import com.bytedance.tools.ui.adapter.SingleChoiceAdapter;
import com.bytedance.tools.ui.ui.ToolRitDetailActivity;
import com.bytedance.tools.ui.ui.dialog.BaseDialog;
import com.bytedance.tools.ui.ui.dialog.ListInputDialog;
import com.bytedance.tools.ui.ui.dialog.RadioDialog;
import com.bytedance.tools.ui.view.ItemDetailView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The tools adapters on a real ListView and the dialogs shown in an Activity.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsUiTest {
    private Activity activity;
    /**
     * Serves as getView's parent; it is only set as content and laid out in the rit list test.
     */
    private ListView parent;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new ListView(activity);
    }

    /**
     * Throws if the id is missing from the row or is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The rows' names, with a ✓ on each row whose check shows. */
    private List<String> checkedRows(BaseAdapter adapter) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is built with a null convertView, so this checks binding on fresh rows, not
            // recycling.
            View row = adapter.getView(i, null, parent);
            // A row counts as checked only when choice_check is VISIBLE; both INVISIBLE and GONE
            // read as unchecked.
            boolean checked = row.findViewById(R.id.choice_check).getVisibility() == View.VISIBLE;
            rows.add(text(row, R.id.choice_text) + (checked ? "✓" : ""));
        }
        return rows;
    }

    @Test
    public void choiceAdaptersCheckOnlyTheSelectedRow() {
        SingleChoiceAdapter single = new SingleChoiceAdapter(activity,
                Arrays.asList(new ChoiceItem("穿山甲"), new ChoiceItem("优量汇")));
        // Before any setSelectedIndex, the first row is expected to be the checked one.
        assertEquals(Arrays.asList("穿山甲✓", "优量汇"), checkedRows(single));
        single.setSelectedIndex(1);
        assertEquals(Arrays.asList("穿山甲", "优量汇✓"), checkedRows(single));
        assertEquals("优量汇", single.getSelectedItem().getName());

        EditableChoiceAdapter editable = new EditableChoiceAdapter(activity,
                Arrays.asList(new SelectableItem("a"), new SelectableItem("b")));
        editable.setSelectedIndex(1);
        assertEquals(Arrays.asList("a", "b✓"), checkedRows(editable));
        editable.setItems(Arrays.asList(new SelectableItem("x"), new SelectableItem("y"), new SelectableItem("z")));
        // The selected index 1 survives setItems, so it now marks "y" in the new three-item list.
        assertEquals(Arrays.asList("x", "y✓", "z"), checkedRows(editable));
        editable.setSelectedIndex(2);
        // Index 2 is out of range for this one-item list, and the assert expects the selection to
        // land on "q". With one row, index 0 is both first and last, so this cannot tell a reset
        // from a clamp.
        editable.setItems(Arrays.asList(new SelectableItem("q")));
        assertEquals(Arrays.asList("q✓"), checkedRows(editable));
        assertEquals("q", editable.getSelectedItem().getName());
    }

    @Test
    public void simpleListAdapterShowsTitleAndValueOnNewAndRecycledRows() {
        SimpleListAdapter adapter = new SimpleListAdapter(activity, Arrays.asList(
                new MixedListItem(0, "版本", "1.0", null), new MixedListItem(0, "渠道", "taptap", null)));
        View row = adapter.getView(0, null, parent);
        assertEquals("版本1.0", text(row, R.id.item_title) + text(row, R.id.item_value));
        // Passing the row back as convertView must return the same view with row 1's texts in it.
        assertSame(row, adapter.getView(1, row, parent));
        assertEquals("渠道taptap", text(row, R.id.item_title) + text(row, R.id.item_value));
    }

    @Test
    public void mixedItemAdapterBindsBothRowKindsAlsoWhenRecycled() {
        MixedListItem on = new MixedListItem(0, "调试", "1", null);
        MixedListItem off = new MixedListItem(0, "日志", "0", null);
        MixedListItem detail = new MixedListItem(1, "应用", "com.demo", "已安装");
        MixedListItem detail2 = new MixedListItem(1, "SDK", "5.0", "已接入");
        MixedItemAdapter adapter = new MixedItemAdapter(activity, Arrays.asList(on, off, detail, detail2));

        View row = adapter.getView(0, null, parent);
        ImageView icon = row.findViewById(R.id.item_icon);
        assertEquals(R.drawable.status_on, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The recycled icon row must switch from status_on for value "1" to status_off for value
        // "0".
        assertSame(row, adapter.getView(1, row, parent));
        assertEquals("日志", text(row, R.id.item_title));
        icon = row.findViewById(R.id.item_icon);
        assertEquals(R.drawable.status_off, shadowOf(icon.getDrawable()).getCreatedFromResId());

        View detailRow = adapter.getView(2, null, parent);
        // Rows of view type 1 are expected to be ItemDetailView, whose three TextViews texts()
        // reads in order.
        assertTrue(detailRow instanceof ItemDetailView);
        assertEquals(Arrays.asList("应用", "com.demo", "已安装"), texts((ViewGroup) detailRow));
        // A detail row must also be reused as convertView and rebound, here from "应用" to "SDK".
        assertSame(detailRow, adapter.getView(3, detailRow, parent));
        assertEquals(Arrays.asList("SDK", "5.0", "已接入"), texts((ViewGroup) detailRow));
    }

    /**
     * Casts every child to TextView, so it only suits groups made solely of TextViews.
     */
    private static List<String> texts(ViewGroup group) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            texts.add(((TextView) group.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    @Test
    public void ritListClickOpensTheDetailOfThatRow() {
        parent.setAdapter(new RitListAdapter(activity, Arrays.asList(
                new RitItem("激励视频", "rit 1"), new RitItem("插屏", "rit 2"))));
        // Setting the list as content and populating it gives it real child rows that can be
        // clicked.
        activity.setContentView(parent);
        shadowOf(parent).populateItems();
        assertEquals("插屏", text(parent.getChildAt(1), R.id.rit_name));
        // The click goes to rit_item_layout inside row 1, so the listener is expected on that
        // inner layout.
        parent.getChildAt(1).findViewById(R.id.rit_item_layout).performClick();

        // Takes the intent the click started; it is null if no activity was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ToolRitDetailActivity.class.getName(), intent.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(ToolRitDetailActivity.class, intent).setup().get();
        // A view passed to setContentView becomes the first child of android.R.id.content.
        ViewGroup content = detail.findViewById(android.R.id.content);
        assertEquals("rit 2", ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void baseDialogShowsItsWordsAndReachesTheListener() {
        final List<String> pressed = new ArrayList<>();
        BaseDialog dialog = new BaseDialog(activity, -1).setMessage("确认退出？").setListener(
                new BaseDialog.OnDialogButtonListener() {
                    @Override
                    public void onCancel() {
                        pressed.add("cancel");
                    }

                    @Override
                    public void onConfirm() {
                        pressed.add("confirm");
                    }
                });
        dialog.show();
        assertEquals("确认退出？", ((TextView) dialog.findViewById(R.id.message_text)).getText().toString());
        Button confirm = dialog.findViewById(R.id.confirm_button);
        Button cancel = dialog.findViewById(R.id.cancel_button);
        // Confirm and cancel texts joined: "确定" then "取消".
        assertEquals("确定取消", confirm.getText().toString() + cancel.getText());
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_icon).getVisibility());
        confirm.performClick();
        cancel.performClick();
        assertEquals(Arrays.asList("confirm", "cancel"), pressed);
        // Neither button is expected to dismiss the dialog.
        assertTrue(dialog.isShowing());

        // An empty message is expected to hide message_text once the dialog is shown again.
        dialog.setMessage("");
        dialog.show();
        assertEquals(View.GONE, dialog.findViewById(R.id.message_text).getVisibility());
    }

    @Test
    public void listInputDialogJoinsTrimmedValuesInOrder() {
        ListInputDialog dialog = new ListInputDialog(activity);
        // " 测试 " should be trimmed to "测试" and the null value should give an empty input, so the
        // joined result is "测试,,3", with the empty middle slot kept.
        dialog.setFields(Arrays.asList(new Pair<>("名称", " 测试 "), new Pair<String, String>("代码位", null),
                new Pair<>("数量", "3")));
        dialog.show();
        // Each field is expected to become one child row with a field_label and a field_input.
        LinearLayout fields = (LinearLayout) dialog.getCustomView();
        assertEquals(3, fields.getChildCount());
        // The label is expected to end with a colon.
        assertEquals("代码位:", text(fields.getChildAt(1), R.id.field_label));
        assertEquals("", text(fields.getChildAt(1), R.id.field_input));
        assertEquals("测试,,3", dialog.getInputValues());
    }

    @Test
    public void radioDialogChecksTheDefaultAndReadsTheChoice() {
        RadioDialog dialog = new RadioDialog(activity);
        // The default is applied when show() is called, which is why the false case below shows
        // the dialog again.
        dialog.setDefaultOptionSelected(true);
        dialog.show();
        assertTrue(dialog.isFirstOptionChecked());
        assertEquals("是", ((RadioButton) dialog.findViewById(R.id.first_radio)).getText().toString());
        ((RadioButton) dialog.findViewById(R.id.second_radio)).performClick();
        // Clicking the second radio must uncheck the first, as a radio group does.
        assertFalse(dialog.isFirstOptionChecked());

        dialog.setDefaultOptionSelected(false);
        dialog.show();
        assertFalse(dialog.isFirstOptionChecked());
    }
}
