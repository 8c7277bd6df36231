/*
 * An input's props; it holds no settings yet.
 */
package com.calnotor.uicode.component.input;

public class FieldOptions {
}
