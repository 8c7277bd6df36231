/*
 * Holds a time picker's FieldOptions under the name props, giving it equals, hashCode and toString
 * that depend on that field only.
 */
package com.calnotor.uicode.component.timepicker;

public class TimePickerOptions {
    /**
     * Starts as a fresh FieldOptions; a null stored later is handled by equals, hashCode and
     * toString instead of throwing.
     */
    private FieldOptions props = new FieldOptions();

    public FieldOptions getProps() {
        return props;
    }

    public void setProps(FieldOptions props) {
        this.props = props;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TimePickerOptions)) return false;
        final TimePickerOptions other = (TimePickerOptions) o;
        if (!other.canEqual(this)) return false;
        final Object this$props = this.getProps();
        final Object other$props = other.getProps();
        if (this$props == null ? other$props != null : !this$props.equals(other$props)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof TimePickerOptions;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $props = this.getProps();
        // Two holders whose props are equal give the same hash, 59 + props.hashCode(), as the
        // equals contract needs.
        result = result * PRIME + ($props == null ? 43 : $props.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TimePickerOptions(props=" + this.getProps() + ")";
    }
}
