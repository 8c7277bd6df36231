/*
 * Tree component that names itself "Tree" to its base and owns one TreeOptions.
 */
package com.calnotor.uicode.component.tree;

import com.calnotor.uicode.component.base.UiBaseComponent;

public class UiTree extends UiBaseComponent {
  TreeOptions fieldOptions = new TreeOptions();

  public UiTree() {
    super("Tree");
  }
}
