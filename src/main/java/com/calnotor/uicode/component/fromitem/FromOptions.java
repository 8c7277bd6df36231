/*
 * Wraps the props object for a form item; UiForm's create methods set the item's label through
 * getProps(). Equality, hashing and toString depend only on props.
 */
package com.calnotor.uicode.component.fromitem;

public class FromOptions {
    /**
     * Created eagerly so getProps() chains work right away; setProps(null) would make them throw.
     */
    FieldProps props=new FieldProps();

    public FieldProps getProps() {
        return props;
    }

    public void setProps(FieldProps props) {
        this.props = props;
    }

    /**
     * Equal when props match, or both are null; canEqual stops a subclass that overrides it from
     * comparing equal to a plain instance.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FromOptions)) return false;
        final FromOptions other = (FromOptions) o;
        if (!other.canEqual(this)) return false;
        final Object this$props = this.getProps();
        final Object other$props = other.getProps();
        if (this$props == null ? other$props != null : !this$props.equals(other$props)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FromOptions;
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
        return "FromOptions(props=" + this.getProps() + ")";
    }
}
