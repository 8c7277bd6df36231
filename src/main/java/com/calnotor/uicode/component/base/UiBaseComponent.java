/*
 * The superclass of every Ui* component: the type name the front end renders by, and the child
 * components nested inside it. fastjson writes both beside each subclass's own fieldOptions.
 */
package com.calnotor.uicode.component.base;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class UiBaseComponent {
    private String type;
    private List<UiBaseComponent> children = new ArrayList<>();

    public UiBaseComponent(String type) {
        this.type = type;
    }

    /**
     * Appends the child after the ones already held, so children keep the order they were added in.
     */
    public void addChild(UiBaseComponent child) {
        children.add(child);
    }
}
