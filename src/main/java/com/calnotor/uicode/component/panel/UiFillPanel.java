/*
 * Passes "FillPanel" to UiBaseComponent; unlike its neighbours it has no Lombok annotations.
 */
package com.calnotor.uicode.component.panel;

import com.calnotor.uicode.component.base.UiBaseComponent;

public class UiFillPanel extends UiBaseComponent {
    public UiFillPanel() {
        super("FillPanel");
    }
}
