/*
 * One grid column: the row field it shows and its header title.
 */
package com.calnotor.uicode.component.grid;

import lombok.Data;

@Data
public class GridColumn {
    private String field;
    private String title;
}
