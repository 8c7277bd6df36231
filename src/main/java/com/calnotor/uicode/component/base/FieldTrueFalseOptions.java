/*
 * The values a two-state control (switch, radio) takes when checked and when unchecked, written
 * under the front end's kebab-case prop names.
 */
package com.calnotor.uicode.component.base;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

@Data
public class FieldTrueFalseOptions {
    @JSONField(name = "true-value")
    String trueValue;
    @JSONField(name = "false-value")
    String falseValue;
}
