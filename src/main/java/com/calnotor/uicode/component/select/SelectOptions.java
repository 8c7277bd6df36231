/*
 * Option holder for a select component: it wraps a FieldOptions props object and feeds label/value
 * items into it, with equality, hashing and text output based on props alone.
 */
package com.calnotor.uicode.component.select;

import com.calnotor.uicode.component.base.FieldLabelValue;

public class SelectOptions{
    /**
     * Created eagerly so both addDataOptions overloads can use it without a null check; after
     * setProps(null) they would throw NullPointerException.
     */
    private FieldOptions props = new FieldOptions();

    /**
     * Convenience form that builds a FieldLabelValue from the two strings and hands it to props,
     * the same path the item overload takes.
     */
    public void addDataOptions(String value, String label) {
        FieldLabelValue item = new FieldLabelValue();
        item.setLabel(label);
        item.setValue(value);
        this.props.addDataOptions(item);
    }

    public void addDataOptions(FieldLabelValue item) {
        this.props.addDataOptions(item);
    }

    public FieldOptions getProps() {
        return props;
    }

    public void setProps(FieldOptions props) {
        this.props = props;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SelectOptions)) return false;
        final SelectOptions other = (SelectOptions) o;
        if (!other.canEqual(this)) return false;
        final Object this$props = this.getProps();
        final Object other$props = other.getProps();
        if (this$props == null ? other$props != null : !this$props.equals(other$props)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SelectOptions;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $props = this.getProps();
        result = result * PRIME + ($props == null ? 43 : $props.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SelectOptions(props=" + this.getProps() + ")";
    }
}
