/*
 * Switch component of type "i-switch"; its true and false values are written straight into the
 * FieldTrueFalseOptions held under fieldOptions.props.
 */
package com.calnotor.uicode.component.iswitch;

import com.calnotor.uicode.component.base.UiBaseComponent;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class UiSwitch extends UiBaseComponent {
    private SwitchOptions fieldOptions;

    public UiSwitch() {
        super("i-switch");
        fieldOptions = new SwitchOptions();
    }

    /**
     * Replacing fieldOptions through the setter changes which props this and setFalseValue reach.
     */
    public void setTrueValue(String value) {
        fieldOptions.getProps().setTrueValue(value);
    }

    public void setFalseValue(String value) {
        fieldOptions.getProps().setFalseValue(value);
    }
}
