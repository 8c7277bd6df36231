/*
 * The grid's props: its columns, in the order they were added.
 */
package com.calnotor.uicode.component.grid;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class FieldProps {
    private List<GridColumn> columns = new ArrayList<>();

    public void addColumn(GridColumn column) {
        columns.add(column);
    }
}
