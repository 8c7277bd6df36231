/*
 * Wraps the number-input FieldOptions as props, so both flags start true.
 */
package com.calnotor.uicode.component.inputnumber;

import lombok.Data;

@Data
public class InputNumberOptions {
    private FieldOptions props = new FieldOptions();
}
