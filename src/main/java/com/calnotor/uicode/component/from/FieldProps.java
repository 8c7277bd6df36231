/*
 * A plain value holder for one label-width setting: fastjson writes it under the key
 * "label-width", and equals, hashCode and toString all depend on that single field.
 */
package com.calnotor.uicode.component.from;

import com.alibaba.fastjson.annotation.JSONField;

public class FieldProps {
    /**
     * Starts as the string "100", so a freshly built instance already serializes a width without
     * any setter call.
     */
    @JSONField(name="label-width")
    String labelWidth = "100";

    public String getLabelWidth() {
        return labelWidth;
    }

    public void setLabelWidth(String labelWidth) {
        this.labelWidth = labelWidth;
    }

    /**
     * Two instances are equal when their labelWidth values are equal, or both null; canEqual makes
     * a subclass that overrides it compare unequal to a plain instance.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FieldProps)) return false;
        final FieldProps other = (FieldProps) o;
        if (!other.canEqual(this)) return false;
        final Object this$labelWidth = this.getLabelWidth();
        final Object other$labelWidth = other.getLabelWidth();
        if (this$labelWidth == null ? other$labelWidth != null : !this$labelWidth.equals(other$labelWidth)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FieldProps;
    }

    /**
     * A null width contributes 43, so a null instance hashes to 1*59+43 = 102.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $labelWidth = this.getLabelWidth();
        result = result * PRIME + ($labelWidth == null ? 43 : $labelWidth.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FieldProps(labelWidth=" + this.getLabelWidth() + ")";
    }
}
