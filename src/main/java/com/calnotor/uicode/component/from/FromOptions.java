/*
 * Wraps the form's FieldProps as props, created with the object, so the form writes its
 * label-width without any setup.
 */
package com.calnotor.uicode.component.from;

import lombok.Data;

@Data
public class FromOptions {
    FieldProps props = new FieldProps();
}
