/*
 * One choice of a select or checkbox group: the text shown and the value it stands for.
 */
package com.calnotor.uicode.component.base;

import lombok.Data;

@Data
public class FieldLabelValue {
    String label;
    String value;
}
