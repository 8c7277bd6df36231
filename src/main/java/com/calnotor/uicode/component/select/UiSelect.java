/*
 * Select component that passes the name ESelect to the base constructor and keeps its choices in a
 * SelectOptions holder. Both addDataOptions overloads end in
 * SelectOptions.addDataOptions(FieldLabelValue), which passes the item on to the holder's props;
 * equals, hashCode and toString look only at this holder.
 */
package com.calnotor.uicode.component.select;

import com.calnotor.uicode.component.base.FieldLabelValue;
import com.calnotor.uicode.component.base.UiBaseComponent;

public class UiSelect extends UiBaseComponent {

    private SelectOptions fieldOptions = new SelectOptions();

    public UiSelect() {
        super("ESelect");
    }

    /**
     * Builds the item itself instead of using the holder's own two-string overload; either way one
     * FieldLabelValue with this label and value reaches props.
     */
    public void addDataOptions(String value , String label){
        FieldLabelValue item = new FieldLabelValue();
        item.setLabel(label);
        item.setValue(value);
        this.fieldOptions.addDataOptions(item);
    }

    public void addDataOptions(FieldLabelValue item){
        this.fieldOptions.addDataOptions(item);
    }


    public SelectOptions getFieldOptions() {
        return fieldOptions;
    }

    public void setFieldOptions(SelectOptions fieldOptions) {
        this.fieldOptions = fieldOptions;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UiSelect)) return false;
        final UiSelect other = (UiSelect) o;
        if (!other.canEqual(this)) return false;
        final Object this$fieldOptions = this.getFieldOptions();
        final Object other$fieldOptions = other.getFieldOptions();
        if (this$fieldOptions == null ? other$fieldOptions != null : !this$fieldOptions.equals(other$fieldOptions))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof UiSelect;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fieldOptions = this.getFieldOptions();
        // With a null holder the hash is 59 * 1 + 43 = 102; otherwise it is 59 plus the holder's
        // hash.
        result = result * PRIME + ($fieldOptions == null ? 43 : $fieldOptions.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "UiSelect(fieldOptions=" + this.getFieldOptions() + ")";
    }
}
