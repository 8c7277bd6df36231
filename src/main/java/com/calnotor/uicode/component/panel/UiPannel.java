/*
 * Empty class with no fields or methods; it does not extend UiBaseComponent.
 */
package com.calnotor.uicode.component.panel;

public class UiPannel {
}
