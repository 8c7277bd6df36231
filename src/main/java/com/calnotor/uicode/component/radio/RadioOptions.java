/*
 * Wraps a FieldTrueFalseOptions as props, the same shape SwitchOptions uses for the switch.
 */
package com.calnotor.uicode.component.radio;

import com.calnotor.uicode.component.base.FieldTrueFalseOptions;
import lombok.Data;

@Data
public class RadioOptions {
    private FieldTrueFalseOptions props=new FieldTrueFalseOptions();
}
