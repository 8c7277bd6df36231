/*
 * A radio group's props: its choices, in the order they were added.
 */
package com.calnotor.uicode.component.radiogroup;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * Choices are appended to one list in call order.
 */
@Data
public class FieldOptions {
    private List<DataOptionItem> dataOptions = new ArrayList<>();

    public void addDataOptions(DataOptionItem dataItem) {
        dataOptions.add(dataItem);
    }

    /**
     * Leaves size null, and fastjson omits null fields by default.
     */
    public void addDataOptions(String value, String label) {
        addDataOptions(value, label, null);
    }

    /**
     * Builds the item and hands it to the single-item overload, so every overload ends in the same
     * list append.
     */
    public void addDataOptions(String value, String label, String size) {
        DataOptionItem item = new DataOptionItem();
        item.setValue(value);
        item.setLabel(label);
        item.setSize(size);
        addDataOptions(item);
    }
}
