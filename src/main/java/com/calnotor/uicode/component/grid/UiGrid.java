/*
 * Grid component of type "vxe-grid"; columns added through it are collected in the FieldProps held
 * inside its GridOptions.
 */
package com.calnotor.uicode.component.grid;

import com.calnotor.uicode.component.base.UiBaseComponent;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class UiGrid extends UiBaseComponent {
    private GridOptions fieldOptions;

    public UiGrid() {
        super("vxe-grid");
        fieldOptions = new GridOptions();
    }

    /**
     * Delegates through fieldOptions.props, so it throws NullPointerException if setFieldOptions
     * was given null.
     */
    public void addColumn(GridColumn column) {
        this.fieldOptions.getProps().addColumn(column);
    }
}
