/*
 * Radio group component that passes the name ERadioGroup to the base constructor and keeps its
 * options in a RadioGroupOptions holder. Each addDataOptions overload reaches through the holder's
 * props to the FieldOptions method with the same arguments, so every option added here ends up
 * inside props. Equality and hashing use only that holder, not any base-class state.
 */
package com.calnotor.uicode.component.radiogroup;

import com.calnotor.uicode.component.base.UiBaseComponent;

public class UiRadioGroup extends UiBaseComponent {

    private RadioGroupOptions fieldOptions = new RadioGroupOptions();

    public UiRadioGroup() {
        super("ERadioGroup");
    }

    /**
     * Throws NullPointerException if fieldOptions or its props have been set to null.
     */
    public void addDataOptions(DataOptionItem dataItem) {
        this.fieldOptions.getProps().addDataOptions(dataItem);
    }

    public void addDataOptions(String value , String label){
        this.fieldOptions.getProps().addDataOptions(value,label);
    }

    public void addDataOptions(String value , String label , String size){
        this.fieldOptions.getProps().addDataOptions(value,label,size);
    }

    public RadioGroupOptions getFieldOptions() {
        return fieldOptions;
    }

    public void setFieldOptions(RadioGroupOptions fieldOptions) {
        this.fieldOptions = fieldOptions;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UiRadioGroup)) return false;
        final UiRadioGroup other = (UiRadioGroup) o;
        // canEqual is asked of the other object, so a subclass that overrides it can refuse
        // equality in both directions.
        if (!other.canEqual(this)) return false;
        final Object this$fieldOptions = this.getFieldOptions();
        final Object other$fieldOptions = other.getFieldOptions();
        if (this$fieldOptions == null ? other$fieldOptions != null : !this$fieldOptions.equals(other$fieldOptions))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof UiRadioGroup;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fieldOptions = this.getFieldOptions();
        result = result * PRIME + ($fieldOptions == null ? 43 : $fieldOptions.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "UiRadioGroup(fieldOptions=" + this.getFieldOptions() + ")";
    }
}
