/*
 * A "FormItem" component that sits between a column and its input control. Its options carry the
 * label that the create methods in UiForm set from the caption, and the control is added as its
 * only child. equals, hashCode and toString look only at these options.
 */
package com.calnotor.uicode.component.fromitem;

import com.calnotor.uicode.component.base.UiBaseComponent;

public class UiFormItem extends UiBaseComponent {
    /**
     * Initialized here so that getFieldOptions().getProps().setLabel(...) works on a new item.
     */
    FromOptions fieldOptions=new FromOptions();
    /**
     * "FormItem" is the type name passed to the base component.
     */
    public UiFormItem() {
        super("FormItem");
    }

    public FromOptions getFieldOptions() {
        return fieldOptions;
    }

    public void setFieldOptions(FromOptions fieldOptions) {
        this.fieldOptions = fieldOptions;
    }

    /**
     * Only the options are compared; super.equals is not called, so items wrapping different
     * controls but with the same options are equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UiFormItem)) return false;
        final UiFormItem other = (UiFormItem) o;
        if (!other.canEqual(this)) return false;
        final Object this$fieldOptions = this.getFieldOptions();
        final Object other$fieldOptions = other.getFieldOptions();
        if (this$fieldOptions == null ? other$fieldOptions != null : !this$fieldOptions.equals(other$fieldOptions))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof UiFormItem;
    }

    /**
     * One field, so the hash is 59 plus the hash of the options, or 59+43 = 102 when they are
     * null.
     */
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
        return "UiFormItem(fieldOptions=" + this.getFieldOptions() + ")";
    }
}
