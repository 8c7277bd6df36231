/*
 * Component of type "InputNumber" whose fieldOptions carry props with editable and active-change
 * both true unless changed.
 */
package com.calnotor.uicode.component.inputnumber;

import com.calnotor.uicode.component.base.UiBaseComponent;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class UiInputNumber extends UiBaseComponent {
    private InputNumberOptions fieldOptions;

    public UiInputNumber() {
        super("InputNumber");
        fieldOptions = new InputNumberOptions();
    }
}
