/*
 * A time picker's props; it holds no settings yet.
 */
package com.calnotor.uicode.component.timepicker;

public class FieldOptions {
}
