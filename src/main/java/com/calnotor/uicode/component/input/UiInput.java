/*
 * Input component of type "Input", carrying the package's InputOptions as its fieldOptions.
 */
package com.calnotor.uicode.component.input;

import com.calnotor.uicode.component.base.UiBaseComponent;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class UiInput extends UiBaseComponent {
    private InputOptions fieldOptions;

    public UiInput() {
        super("Input");
        fieldOptions = new InputOptions();
    }
}
