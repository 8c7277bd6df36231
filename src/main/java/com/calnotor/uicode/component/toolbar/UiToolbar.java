/*
 * Toolbar container that passes div to the base constructor and carries a ToolbarOptions whose
 * class and slot values default to action-p and action. Equality, hashing and text output depend
 * on that options object alone.
 */
package com.calnotor.uicode.component.toolbar;

import com.calnotor.uicode.component.base.UiBaseComponent;

public class UiToolbar extends UiBaseComponent {

    /**
     * Package-private rather than private, so classes in this package can read or replace it
     * without the accessors.
     */
    ToolbarOptions fieldOptions = new ToolbarOptions();

    public UiToolbar() {
        super("div");
    }

    public ToolbarOptions getFieldOptions() {
        return fieldOptions;
    }

    public void setFieldOptions(ToolbarOptions fieldOptions) {
        this.fieldOptions = fieldOptions;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UiToolbar)) return false;
        final UiToolbar other = (UiToolbar) o;
        // Asks canEqual of the other side so a subclass overriding it keeps equality symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$fieldOptions = this.getFieldOptions();
        final Object other$fieldOptions = other.getFieldOptions();
        if (this$fieldOptions == null ? other$fieldOptions != null : !this$fieldOptions.equals(other$fieldOptions))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof UiToolbar;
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
        return "UiToolbar(fieldOptions=" + this.getFieldOptions() + ")";
    }
}
