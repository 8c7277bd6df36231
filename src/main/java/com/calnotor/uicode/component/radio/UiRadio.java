/*
 * Radio component of type "Radio"; setTrueValue and setFalseValue forward to the
 * FieldTrueFalseOptions inside fieldOptions.props, as UiSwitch does.
 */
package com.calnotor.uicode.component.radio;

import com.calnotor.uicode.component.base.UiBaseComponent;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class UiRadio extends UiBaseComponent {
    private RadioOptions fieldOptions;

    public UiRadio() {
        super("Radio");
        fieldOptions=new RadioOptions();
    }

    /**
     * Both setters dereference fieldOptions, so they throw NullPointerException after
     * setFieldOptions(null).
     */
    public void setTrueValue(String value) {
        fieldOptions.getProps().setTrueValue(value);
    }

    public void setFalseValue(String value) {
        fieldOptions.getProps().setFalseValue(value);
    }
}
