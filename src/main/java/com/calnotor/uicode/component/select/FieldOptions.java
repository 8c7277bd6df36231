/*
 * A select's props: its label/value choices, in the order they were added.
 */
package com.calnotor.uicode.component.select;

import com.calnotor.uicode.component.base.FieldLabelValue;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class FieldOptions {
    private List<FieldLabelValue> dataOptions = new ArrayList<>();

    public void addDataOptions(FieldLabelValue item) {
        dataOptions.add(item);
    }
}
