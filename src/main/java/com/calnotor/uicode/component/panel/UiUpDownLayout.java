/*
 * Passes the type string "BasicListLauout" to UiBaseComponent and adds no fields or options of its
 * own.
 */
package com.calnotor.uicode.component.panel;

import com.calnotor.uicode.component.base.UiBaseComponent;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class UiUpDownLayout extends UiBaseComponent {
    public UiUpDownLayout() {
        super("BasicListLauout");
    }
}
