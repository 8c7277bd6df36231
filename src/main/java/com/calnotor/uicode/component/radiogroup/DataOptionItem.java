/*
 * One choice of a radio group: its value, the text shown and an optional size.
 */
package com.calnotor.uicode.component.radiogroup;

import lombok.Data;

@Data
public class DataOptionItem {
    private String value;
    private String label;
    private String size;
}
