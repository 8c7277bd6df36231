/*
 * Number-input props: editable and activeChange both default to true, and fastjson writes
 * activeChange under the key active-change.
 */
package com.calnotor.uicode.component.inputnumber;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

@Data
public class FieldOptions {
    Boolean editable = true;
    @JSONField(name="active-change")
    Boolean activeChange = true;
}
