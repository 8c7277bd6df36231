/*
 * Builds an up-down layout holding a toolbar and a two-column grid, serialises it with fastjson,
 * and checks that each child keeps its own type and fieldOptions. The toolbar is written as a div
 * with a class and a slot. The grid is written as vxe-grid with its columns in the order they were
 * added.
 */
package com.calnotor.uicode.component.panel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.uicode.component.grid.GridColumn;
import com.calnotor.uicode.component.grid.UiGrid;
import com.calnotor.uicode.component.toolbar.UiToolbar;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class UiUpDownLayoutTest {

    /**
     * Builder that sets a column's field and title in one call.
     */
    private static GridColumn column(String field, String title) {
        GridColumn column = new GridColumn();
        column.setField(field);
        column.setTitle(title);
        return column;
    }

    @Test
    void layoutWritesToolbarAndGridWithTheirOwnOptions() {
        UiUpDownLayout layout = new UiUpDownLayout();
        layout.addChild(new UiToolbar());
        UiGrid grid = new UiGrid();
        grid.addColumn(column("code", "编码"));
        grid.addColumn(column("name", "名称"));
        layout.addChild(grid);

        // Children are held as UiBaseComponent, but fastjson writes each one by its runtime class,
        // so the subclass fieldOptions show up.
        JSONObject json = JSON.parseObject(JSON.toJSONString(layout));
        assertEquals("BasicListLauout", json.getString("type"));
        JSONArray children = json.getJSONArray("children");

        // Children keep the order they were added in, so index 0 is the toolbar and index 1 is the
        // grid.
        JSONObject toolbar = children.getJSONObject(0);
        assertEquals("div", toolbar.getString("type"));
        assertEquals("action-p", toolbar.getJSONObject("fieldOptions").getString("class"));
        assertEquals("action", toolbar.getJSONObject("fieldOptions").getString("slot"));

        JSONObject gridJson = children.getJSONObject(1);
        assertEquals("vxe-grid", gridJson.getString("type"));
        JSONArray columns = gridJson.getJSONObject("fieldOptions").getJSONObject("props").getJSONArray("columns");
        assertEquals(2, columns.size());
        assertEquals("code", columns.getJSONObject(0).getString("field"));
        assertEquals("名称", columns.getJSONObject(1).getString("title"));
    }
}
