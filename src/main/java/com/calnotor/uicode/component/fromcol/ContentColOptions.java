/*
 * Holds the props object that configures one column; UiForm.layoutAllot reaches it through
 * getProps() to set the column's span. Equality and hashing depend on props alone.
 */
package com.calnotor.uicode.component.fromcol;

public class ContentColOptions {
    /**
     * Created eagerly so getProps().setSpan(...) chains work right after construction; after
     * setProps(null) those chains would throw.
     */
    FieldOptions props=new FieldOptions();

    public FieldOptions getProps() {
        return props;
    }

    public void setProps(FieldOptions props) {
        this.props = props;
    }

    /**
     * Equal when props are equal or both null; canEqual lets a subclass opt out of being equal to
     * a plain instance.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ContentColOptions)) return false;
        final ContentColOptions other = (ContentColOptions) o;
        if (!other.canEqual(this)) return false;
        final Object this$props = this.getProps();
        final Object other$props = other.getProps();
        if (this$props == null ? other$props != null : !this$props.equals(other$props)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ContentColOptions;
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
        return "ContentColOptions(props=" + this.getProps() + ")";
    }
}
