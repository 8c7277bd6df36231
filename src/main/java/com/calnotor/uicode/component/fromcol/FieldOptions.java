/*
 * A column's props: its span on the 24-unit grid, set by UiForm.layoutAllot.
 */
package com.calnotor.uicode.component.fromcol;

import lombok.Data;

@Data
public class FieldOptions {
    Integer span;
}
