/*
 * Checks that a cached UiForm queues one column per create call, and that layoutAllot(2) writes
 * these columns as rows of two. Each column holds a form item wrapping the control, and the
 * fastjson output leaves out the cached flag and the column list. A second test shows that when
 * cached is false, nothing is queued and no rows are added.
 */
package com.calnotor.uicode.component.from;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class UiFormTest {

    /**
     * Adds one control of each of the nine kinds in a fixed order; the checks below index columns
     * by that order.
     */
    private static UiForm formOfAllKinds(boolean cached) {
        UiForm form = new UiForm();
        form.setCached(cached);
        form.createColInput("名称");
        form.createColInputNumber("数量");
        form.createColDatePicker("日期");
        form.createColTimePicker("时间");
        form.createColRadioGroup("门店");
        form.createColRadio("单选");
        form.createColSwitch("启用");
        form.createColSelect("类型");
        form.createColCheckboxGroup("标签");
        return form;
    }

    /** The FormItem inside the n-th column, counting across rows of two. */
    private static JSONObject item(JSONArray rows, int n) {
        // Column n sits in row n / 2 at position n % 2, e.g. column 7 is the second column of row
        // 3.
        JSONObject col = rows.getJSONObject(n / 2).getJSONArray("children").getJSONObject(n % 2);
        assertEquals("Col", col.getString("type"));
        // Two columns a row on the 24-unit grid gives each column a span of 12.
        assertEquals(12, col.getJSONObject("fieldOptions").getJSONObject("props").getIntValue("span"));
        JSONObject item = col.getJSONArray("children").getJSONObject(0);
        assertEquals("FormItem", item.getString("type"));
        return item;
    }

    private static JSONObject control(JSONArray rows, int n) {
        return item(rows, n).getJSONArray("children").getJSONObject(0);
    }

    private static JSONObject props(JSONObject control) {
        return control.getJSONObject("fieldOptions").getJSONObject("props");
    }

    @Test
    void layoutAllotWritesRowsOfColumnsWithEachControl() {
        UiForm form = formOfAllKinds(true);
        form.layoutAllot(2);

        // Round-trips through fastjson text so the checks see the JSON as written, including
        // JSONField names such as label-width.
        JSONObject json = JSON.parseObject(JSON.toJSONString(form));
        assertEquals("Form", json.getString("type"));
        assertEquals("100", json.getJSONObject("fieldOptions").getJSONObject("props").getString("label-width"));
        assertFalse(json.containsKey("cached"));
        assertFalse(json.containsKey("columnList"));

        JSONArray rows = json.getJSONArray("children");
        // Nine columns in rows of two give five rows, and the last row holds one column.
        assertEquals(5, rows.size());
        rows.forEach(row -> assertEquals("Row", ((JSONObject) row).getString("type")));
        assertEquals(1, rows.getJSONObject(4).getJSONArray("children").size());

        String[] types = {"Input", "InputNumber", "DatePicker", "TimePicker", "ERadioGroup", "Radio",
                "i-switch", "ESelect", "ECheckboxGroup"};
        String[] captions = {"名称", "数量", "日期", "时间", "门店", "单选", "启用", "类型", "标签"};
        for (int n = 0; n < types.length; n++) {
            assertEquals(types[n], control(rows, n).getString("type"));
            assertEquals(captions[n], props(item(rows, n)).getString("label"));
        }
        // The radio group in column 4 carries exactly one choice, with value 0001.
        assertEquals("0001", props(control(rows, 4)).getJSONArray("dataOptions").getJSONObject(0).getString("value"));
        assertEquals(1, props(control(rows, 4)).getJSONArray("dataOptions").size());
        // Columns 5 and 6 are the radio and the switch, written with true-value 1 and false-value
        // 0 under their kebab-case names.
        for (int n : new int[]{5, 6}) {
            assertEquals("1", props(control(rows, n)).getString("true-value"));
            assertEquals("0", props(control(rows, n)).getString("false-value"));
        }
        // Columns 7 and 8, the select and the checkbox group, each carry two choices; the second
        // has value 0002 and label 0002-text.
        for (int n : new int[]{7, 8}) {
            JSONArray choices = props(control(rows, n)).getJSONArray("dataOptions");
            assertEquals(2, choices.size());
            assertEquals("0002-text", choices.getJSONObject(1).getString("label"));
            assertEquals("0002", choices.getJSONObject(1).getString("value"));
        }
    }

    @Test
    void withoutCachedNothingIsQueuedAndNoRowsAreAdded() {
        // With cached false the create calls queue nothing, so layoutAllot has no columns to
        // place.
        UiForm form = formOfAllKinds(false);
        form.layoutAllot(2);

        assertTrue(form.getColumnList().isEmpty());
        assertTrue(form.getChildren().isEmpty());
    }
}
