/*
 * Holds the FieldOptions object a radio group carries as its props, with equality, hashing and
 * text output that look only at that one field.
 */
package com.calnotor.uicode.component.radiogroup;

public class RadioGroupOptions {
    /**
     * Starts non-null, so getProps callers can add options at once; setProps may still store null,
     * which equals and hashCode allow for.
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
        if (!(o instanceof RadioGroupOptions)) return false;
        final RadioGroupOptions other = (RadioGroupOptions) o;
        if (!other.canEqual(this)) return false;
        final Object this$props = this.getProps();
        final Object other$props = other.getProps();
        if (this$props == null ? other$props != null : !this$props.equals(other$props)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof RadioGroupOptions;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $props = this.getProps();
        // With null props the result is 59 * 1 + 43 = 102.
        result = result * PRIME + ($props == null ? 43 : $props.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "RadioGroupOptions(props=" + this.getProps() + ")";
    }
}
