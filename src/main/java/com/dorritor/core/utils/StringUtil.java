/*
 * String helpers: a null-or-empty test, upper-casing the first letter, and substitution of named
 * placeholders.
 */
package com.dorritor.core.utils;

import java.util.Map;

public class StringUtil {

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static String upperCaseFirst(String value) {
        if (isEmpty(value)) {
            return value;
        }
        // Only the first char changes, e.g. "name" becomes "Name"; null and empty input are
        // returned unchanged by the guard above.
        return Character.toUpperCase(value.charAt(0)) + value.substring(1);
    }

    // 从左到右替换模版中的 open + 名称 + close;填入的文本不再扫描,map 中没有的名称保持原样
    public static String parseNameHolder(String open, String close, String template, Map<String, String> values) {
        StringBuilder buffer = new StringBuilder();
        int from = 0;
        int start = template.indexOf(open);
        while (start >= 0) {
            // The close marker is searched only after the open marker, so with open "${" and close
            // "}" the text "${a}" yields the name "a".
            int end = template.indexOf(close, start + open.length());
            // An open marker with no close marker after it ends the scan, and the rest of the
            // template is copied as written.
            if (end < 0) {
                break;
            }
            String name = template.substring(start + open.length(), end);
            if (values.containsKey(name)) {
                buffer.append(template, from, start).append(values.get(name));
                from = end + close.length();
                start = template.indexOf(open, from);
            } else {
                // An unknown name stays in place: only the search moves past this open marker,
                // while from stays put so the text is copied later.
                start = template.indexOf(open, start + open.length());
            }
        }
        return buffer.append(template.substring(from)).toString();
    }
}
