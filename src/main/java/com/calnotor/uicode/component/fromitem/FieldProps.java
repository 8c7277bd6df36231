/*
 * A form item's props: the label that UiForm's create methods set from the caption.
 */
package com.calnotor.uicode.component.fromitem;

import lombok.Data;

@Data
public class FieldProps {
    String label;
}
