/*
 * Passes the type string "Row" to UiBaseComponent and adds no fields or options of its own.
 */
package com.calnotor.uicode.component.fromrow;

import com.calnotor.uicode.component.base.UiBaseComponent;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class UiContentRow extends UiBaseComponent {
    public UiContentRow(){
        super("Row");
    }
}
