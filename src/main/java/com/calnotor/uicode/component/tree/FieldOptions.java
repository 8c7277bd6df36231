/*
 * A tree's props; it holds no settings yet.
 */
package com.calnotor.uicode.component.tree;

public class FieldOptions {
}
