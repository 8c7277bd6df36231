/*
 * Checkbox group component of type "ECheckboxGroup"; its value/label choices are kept in the same
 * SelectOptions holder the select component uses.
 */
package com.calnotor.uicode.component.checkboxgroup;

import com.calnotor.uicode.component.base.UiBaseComponent;
import com.calnotor.uicode.component.select.SelectOptions;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class UiCheckboxGroup extends UiBaseComponent {
    private SelectOptions fieldOptions = new SelectOptions();

    public UiCheckboxGroup() {
        super("ECheckboxGroup");
    }

    public void addDataOptions(String value, String label) {
        fieldOptions.addDataOptions(value, label);
    }
}
