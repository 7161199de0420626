/*
 * Builds a two-row RitListAdapter in a plain Activity, clicks its first row, follows the started
 * intent into ToolRitDetailActivity and prints the detail text. It then shows a ListInputDialog
 * with two fields and prints the joined input. Nothing is asserted; the results only go to stdout.
 */
package com.bytedance.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bytedance.tools.model.RitItem;
import com.bytedance.tools.ui.adapter.RitListAdapter;
import com.bytedance.tools.ui.ui.ToolRitDetailActivity;
import com.bytedance.tools.ui.ui.dialog.ListInputDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * An example of the tools UI under Robolectric: a list of ad slots, a click that opens the detail
 * screen, and an input dialog. Run it with the README's example command.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListView listView = new ListView(activity);
        listView.setAdapter(new RitListAdapter(activity, Arrays.asList(
                new RitItem("激励视频", "激励视频 代码位 901121365"),
                new RitItem("插屏", "插屏 代码位 901121375"))));
        activity.setContentView(listView);
        // Without populateItems the ListView lays out no children, so getChildAt(0) would be null.
        shadowOf(listView).populateItems();
        // The row view itself is clicked here, where ToolsUiTest clicks its rit_item_layout child.
        listView.getChildAt(0).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Building the detail screen with the captured intent is what hands it the "rit_info"
        // extra, here "激励视频 代码位 901121365".
        Activity detail = Robolectric.buildActivity(ToolRitDetailActivity.class, intent).setup().get();
        ViewGroup content = detail.findViewById(android.R.id.content);
        System.out.println("详情: " + ((TextView) content.getChildAt(0)).getText());

        ListInputDialog dialog = new ListInputDialog(activity);
        // ToolsUiTest expects the values to be trimmed and joined with commas, so this should
        // print "测试,901121365".
        dialog.setFields(Arrays.asList(new Pair<>("名称", " 测试 "), new Pair<>("代码位", "901121365")));
        dialog.show();
        System.out.println("输入: " + dialog.getInputValues());
    }
}
