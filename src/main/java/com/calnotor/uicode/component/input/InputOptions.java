/*
 * Holds a props field of this package's FieldOptions type, created with the object; no accessors.
 */
package com.calnotor.uicode.component.input;

public class InputOptions {
   private FieldOptions props=new FieldOptions();
}
