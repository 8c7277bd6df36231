/*
 * Wraps a FieldProps as props, created with the object so getProps works without setup.
 */
package com.calnotor.uicode.component.grid;

import lombok.Data;

@Data
public class GridOptions {
    private FieldProps props=new FieldProps();
}
