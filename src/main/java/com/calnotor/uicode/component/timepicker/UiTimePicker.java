/*
 * Time picker component that passes the name TimePicker to the base constructor and keeps a
 * TimePickerOptions holder. Unlike the radio and select components it has no methods for adding
 * options, so callers reach them through getFieldOptions().getProps(). Equality covers only the
 * holder.
 */
package com.calnotor.uicode.component.timepicker;

import com.calnotor.uicode.component.base.UiBaseComponent;

public class UiTimePicker extends UiBaseComponent {

    private TimePickerOptions fieldOptions = new TimePickerOptions();

    public UiTimePicker() {
        super("TimePicker");
    }

    public TimePickerOptions getFieldOptions() {
        return fieldOptions;
    }

    public void setFieldOptions(TimePickerOptions fieldOptions) {
        this.fieldOptions = fieldOptions;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UiTimePicker)) return false;
        final UiTimePicker other = (UiTimePicker) o;
        // Two pickers are equal when their holders are equal or both null; anything inherited from
        // UiBaseComponent is not compared.
        if (!other.canEqual(this)) return false;
        final Object this$fieldOptions = this.getFieldOptions();
        final Object other$fieldOptions = other.getFieldOptions();
        if (this$fieldOptions == null ? other$fieldOptions != null : !this$fieldOptions.equals(other$fieldOptions))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof UiTimePicker;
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
        return "UiTimePicker(fieldOptions=" + this.getFieldOptions() + ")";
    }
}
