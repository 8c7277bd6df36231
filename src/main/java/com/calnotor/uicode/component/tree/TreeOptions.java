/*
 * Holds one package-private FieldOptions, created anew with each TreeOptions.
 */
package com.calnotor.uicode.component.tree;

public class TreeOptions {
  FieldOptions props = new FieldOptions();

}
