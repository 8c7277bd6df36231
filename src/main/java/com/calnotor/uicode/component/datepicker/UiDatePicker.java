/*
 * Passes the type string "DatePicker" to UiBaseComponent and adds no fields or options of its own.
 */
package com.calnotor.uicode.component.datepicker;

import com.calnotor.uicode.component.base.UiBaseComponent;

public class UiDatePicker extends UiBaseComponent {
    public UiDatePicker() {
        super("DatePicker");
    }
}
