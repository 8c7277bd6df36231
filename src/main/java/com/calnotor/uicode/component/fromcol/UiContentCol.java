/*
 * A "Col" component in the generated layout. It carries the column options that layoutAllot uses
 * to set the span, plus a remark string. UiForm's create methods make one of these around each
 * form item, and layoutAllot later moves it into a row. equals, hashCode and toString consider
 * only these two fields.
 */
package com.calnotor.uicode.component.fromcol;

import com.calnotor.uicode.component.base.UiBaseComponent;

public class UiContentCol extends UiBaseComponent {
    /**
     * Never null by default, so callers can chain getFieldOptions().getProps() without any setup.
     */
    ContentColOptions fieldOptions=new ContentColOptions();
    /**
     * Every new column starts with the same fixed remark text; callers who need another value must
     * set it.
     */
    String remark = "左侧列表";

    /**
     * "Col" is the type name passed to the base component.
     */
    public UiContentCol() {
        super("Col");
    }

    public ContentColOptions getFieldOptions() {
        return fieldOptions;
    }

    public String getRemark() {
        return remark;
    }

    public void setFieldOptions(ContentColOptions fieldOptions) {
        this.fieldOptions = fieldOptions;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Compares options and remark only; super.equals is not called, so two columns with different
     * children can still be equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UiContentCol)) return false;
        final UiContentCol other = (UiContentCol) o;
        if (!other.canEqual(this)) return false;
        final Object this$fieldOptions = this.getFieldOptions();
        final Object other$fieldOptions = other.getFieldOptions();
        if (this$fieldOptions == null ? other$fieldOptions != null : !this$fieldOptions.equals(other$fieldOptions))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof UiContentCol;
    }

    /**
     * Hashes the same two fields as equals, with 43 standing for a null field.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fieldOptions = this.getFieldOptions();
        result = result * PRIME + ($fieldOptions == null ? 43 : $fieldOptions.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "UiContentCol(fieldOptions=" + this.getFieldOptions() + ", remark=" + this.getRemark() + ")";
    }
}
