/*
 * Wraps a FieldTrueFalseOptions as props, created with the object, for the switch component.
 */
package com.calnotor.uicode.component.iswitch;

import com.calnotor.uicode.component.base.FieldTrueFalseOptions;
import lombok.Data;

@Data
public class SwitchOptions {
    private FieldTrueFalseOptions props=new FieldTrueFalseOptions();
}
