/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.calnotor.uicode.component.tree;

public class FieldData {

}
