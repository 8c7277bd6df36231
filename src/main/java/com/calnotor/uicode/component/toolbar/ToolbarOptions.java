/*
 * Carries the class and slot attributes of a toolbar container, with defaults action-p and action,
 * and gives them equality, hashing and text output over both fields.
 */
package com.calnotor.uicode.component.toolbar;

import com.alibaba.fastjson.annotation.JSONField;

public class ToolbarOptions {
    /**
     * fastjson writes and reads this field under the key class, a name a Java field cannot take.
     */
    @JSONField(name = "class")
    String optClass = "action-p";
    /**
     * Serialized as slot; like optClass it is package-private, with a non-null default that the
     * setter may replace with null.
     */
    @JSONField(name = "slot")
    String optSlot = "action";

    public String getOptClass() {
        return this.optClass;
    }

    public String getOptSlot() {
        return this.optSlot;
    }

    public void setOptClass(String optClass) {
        this.optClass = optClass;
    }

    public void setOptSlot(String optSlot) {
        this.optSlot = optSlot;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ToolbarOptions)) return false;
        final ToolbarOptions other = (ToolbarOptions) o;
        if (!other.canEqual(this)) return false;
        final Object this$optClass = this.getOptClass();
        final Object other$optClass = other.getOptClass();
        if (this$optClass == null ? other$optClass != null : !this$optClass.equals(other$optClass)) return false;
        final Object this$optSlot = this.getOptSlot();
        final Object other$optSlot = other.getOptSlot();
        if (this$optSlot == null ? other$optSlot != null : !this$optSlot.equals(other$optSlot)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ToolbarOptions;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $optClass = this.getOptClass();
        result = result * PRIME + ($optClass == null ? 43 : $optClass.hashCode());
        final Object $optSlot = this.getOptSlot();
        // With both fields null the hash is (59 * 1 + 43) * 59 + 43 = 6061; each field is folded
        // in by multiplying the running result by 59.
        result = result * PRIME + ($optSlot == null ? 43 : $optSlot.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ToolbarOptions(optClass=" + this.getOptClass() + ", optSlot=" + this.getOptSlot() + ")";
    }
}
