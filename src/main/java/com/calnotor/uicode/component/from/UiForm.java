/*
 * Builds a form component tree that fastjson can serialize. Each create method builds a Col
 * holding one FormItem, labelled with the caption and wrapping a single input control, and returns
 * the Col without attaching it to the form. When cached is true, each new Col is also queued in
 * columnList. layoutAllot later wraps the queued columns into Row children of the form, so the
 * intended order is setCached(true), then the create calls, then layoutAllot, then cleanCached
 * before building another batch.
 */
package com.calnotor.uicode.component.from;

import com.alibaba.fastjson.annotation.JSONField;
import com.calnotor.uicode.component.base.UiBaseComponent;
import com.calnotor.uicode.component.checkboxgroup.UiCheckboxGroup;
import com.calnotor.uicode.component.datepicker.UiDatePicker;
import com.calnotor.uicode.component.fromcol.UiContentCol;
import com.calnotor.uicode.component.fromitem.UiFormItem;
import com.calnotor.uicode.component.fromrow.UiContentRow;
import com.calnotor.uicode.component.input.UiInput;
import com.calnotor.uicode.component.inputnumber.UiInputNumber;
import com.calnotor.uicode.component.iswitch.UiSwitch;
import com.calnotor.uicode.component.radio.UiRadio;
import com.calnotor.uicode.component.radiogroup.UiRadioGroup;
import com.calnotor.uicode.component.select.UiSelect;
import com.calnotor.uicode.component.timepicker.UiTimePicker;

import java.util.ArrayList;
import java.util.List;

public class UiForm extends UiBaseComponent {
    FromOptions fieldOptions=new FromOptions();
    /**
     * Left out of the JSON output; it only decides whether new columns are queued for layoutAllot.
     */
    @JSONField(serialize = false)
    Boolean cached=false;
    /**
     * Left out of the JSON output; it holds queued columns in creation order, and that order
     * becomes their left-to-right and top-to-bottom position.
     */
    @JSONField(serialize = false)
    List<UiContentCol> columnList=new ArrayList<>();


    public UiForm() {
        super("Form");
    }

    /**
     * Empties the queue but leaves cached unchanged, and columns already placed in rows stay
     * there. Calling layoutAllot again without clearing would put the same columns into new rows a
     * second time.
     */
    public void cleanCached(){
        columnList.clear();
    }

    /**
     * Does nothing while cached is false, so the caller must add the returned column itself. A
     * null cached fails on unboxing with a NullPointerException.
     */
    private void addCached(UiContentCol column){
        if(cached){
            columnList.add(column);
        }
    }

    /**
     * All create methods build the same nesting, Col > FormItem > control, and set the label
     * through the item's options. Each call makes new objects, so calling one twice with the same
     * caption gives two separate columns.
     */
    public UiContentCol createColInput(String caption){
        UiContentCol col=new UiContentCol();
        UiFormItem item=new UiFormItem();
        col.addChild(item);
        item.getFieldOptions().getProps().setLabel(caption);
        UiInput input=new UiInput();
        item.addChild(input);
        addCached(col);
        return col;
    }
    public UiContentCol createColInputNumber(String caption){
        UiContentCol col=new UiContentCol();
        UiFormItem item=new UiFormItem();
        col.addChild(item);
        item.getFieldOptions().getProps().setLabel(caption);
        UiInputNumber input=new UiInputNumber();
        item.addChild(input);
        addCached(col);
        return col;
    }

    public UiContentCol createColDatePicker(String caption){
        UiContentCol col=new UiContentCol();
        UiFormItem item=new UiFormItem();
        col.addChild(item);
        item.getFieldOptions().getProps().setLabel(caption);
        UiDatePicker datePicker=new UiDatePicker();
        item.addChild(datePicker);
        addCached(col);
        return col;
    }

    public UiContentCol createColTimePicker(String caption){
        UiContentCol col=new UiContentCol();
        UiFormItem item=new UiFormItem();
        col.addChild(item);
        item.getFieldOptions().getProps().setLabel(caption);
        UiTimePicker timePicker=new UiTimePicker();
        item.addChild(timePicker);
        addCached(col);
        return col;
    }

    public UiContentCol createColRadioGroup(String caption){
        UiContentCol col=new UiContentCol();
        UiFormItem item=new UiFormItem();
        col.addChild(item);
        item.getFieldOptions().getProps().setLabel(caption);
        UiRadioGroup radio=new UiRadioGroup();
        item.addChild(radio);
        // Seeds the group with one fixed value/text option, so it renders a choice before the
        // caller sets its own options.
        radio.addDataOptions("0001","0001-门店");

        addCached(col);
        return col;
    }

    public UiContentCol createColRadio(String caption){
        UiContentCol col=new UiContentCol();
        UiFormItem item=new UiFormItem();
        col.addChild(item);
        item.getFieldOptions().getProps().setLabel(caption);
        UiRadio radio=new UiRadio();
        item.addChild(radio);
        // The checked and unchecked states map to the strings "1" and "0" instead of booleans; the
        // switch below uses the same pair.
        radio.setTrueValue("1");
        radio.setFalseValue("0");
        addCached(col);
        return col;
    }

    public UiContentCol createColSwitch(String caption){
        UiContentCol col=new UiContentCol();
        UiFormItem item=new UiFormItem();
        col.addChild(item);
        item.getFieldOptions().getProps().setLabel(caption);
        UiSwitch iSwitch=new UiSwitch();
        item.addChild(iSwitch);
        iSwitch.setTrueValue("1");
        iSwitch.setFalseValue("0");
        addCached(col);
        return col;
    }

    public UiContentCol createColSelect(String caption){
        UiContentCol col=new UiContentCol();
        UiFormItem item=new UiFormItem();
        col.addChild(item);
        item.getFieldOptions().getProps().setLabel(caption);
        UiSelect select=new UiSelect();
        item.addChild(select);
        // Two fixed value/text options are added so the select has entries by default; the
        // checkbox group below does the same.
        select.addDataOptions("0001","0001-text");
        select.addDataOptions("0002","0002-text");

        addCached(col);
        return col;
    }

    public UiContentCol createColCheckboxGroup(String caption){
        UiContentCol col=new UiContentCol();
        UiFormItem item=new UiFormItem();
        col.addChild(item);
        item.getFieldOptions().getProps().setLabel(caption);
        UiCheckboxGroup checkboxGroup=new UiCheckboxGroup();
        item.addChild(checkboxGroup);
        checkboxGroup.addDataOptions("0001","0001-text");
        checkboxGroup.addDataOptions("0002","0002-text");

        addCached(col);
        return col;
    }

    /**
     * Row count is the column count divided by the columns per row, rounded up. For example, 5
     * queued columns with 2 per row gives 5/2 = 2, then 2*2 < 5 raises it to 3 rows: cols 0–1,
     * cols 2–3, and col 4 alone. With an empty queue no rows are added. A value of 0 throws
     * ArithmeticException. Rows are appended after any children the form already has.
     */
    public void layoutAllot(int numberOfColumnPerRow){
        int rowCount = columnList.size()/numberOfColumnPerRow;
        if(rowCount*numberOfColumnPerRow<columnList.size()) rowCount++;
        for(int i = 0;i<rowCount;i++){
            UiContentRow row=new UiContentRow();
            addChild(row);
            for(int j = 0;j<numberOfColumnPerRow;j++){
                // Skips the slots past the end of the queue, which happens only in the last,
                // partly filled row.
                if(i*numberOfColumnPerRow+j< columnList.size()){
                    UiContentCol col=columnList.get(i*numberOfColumnPerRow+j);
                    // Integer division on a 24-unit grid: 2 per row gives span 12, but 5 per row
                    // gives 4, so a full row covers 20 units. More than 24 per row gives span 0.
                    col.getFieldOptions().getProps().setSpan(24/numberOfColumnPerRow);
                    row.addChild(col);
                }
            }
        }
    }

    public FromOptions getFieldOptions() {
        return fieldOptions;
    }

    public Boolean getCached() {
        return cached;
    }

    public List<UiContentCol> getColumnList() {
        return columnList;
    }

    public void setFieldOptions(FromOptions fieldOptions) {
        this.fieldOptions = fieldOptions;
    }

    public void setCached(Boolean cached) {
        this.cached = cached;
    }

    public void setColumnList(List<UiContentCol> columnList) {
        this.columnList = columnList;
    }

    /**
     * Compares only cached, fieldOptions and columnList; super.equals is not called, so inherited
     * state plays no part in equality.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UiForm)) return false;
        final UiForm other = (UiForm) o;
        if (!other.canEqual(this)) return false;
        final Object this$cached = this.getCached();
        final Object other$cached = other.getCached();
        if (this$cached == null ? other$cached != null : !this$cached.equals(other$cached)) return false;
        final Object this$fieldOptions = this.getFieldOptions();
        final Object other$fieldOptions = other.getFieldOptions();
        if (this$fieldOptions == null ? other$fieldOptions != null : !this$fieldOptions.equals(other$fieldOptions))
            return false;
        final Object this$columnList = this.getColumnList();
        final Object other$columnList = other.getColumnList();
        if (this$columnList == null ? other$columnList != null : !this$columnList.equals(other$columnList))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof UiForm;
    }

    /**
     * Combines the same three fields as equals, so forms that are equal always produce equal hash
     * codes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $cached = this.getCached();
        result = result * PRIME + ($cached == null ? 43 : $cached.hashCode());
        final Object $fieldOptions = this.getFieldOptions();
        result = result * PRIME + ($fieldOptions == null ? 43 : $fieldOptions.hashCode());
        final Object $columnList = this.getColumnList();
        result = result * PRIME + ($columnList == null ? 43 : $columnList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "UiForm(fieldOptions=" + this.getFieldOptions() + ", cached=" + this.getCached() + ", columnList=" + this.getColumnList() + ")";
    }
}
