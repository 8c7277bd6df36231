/*
 * Closes a Closeable and ignores null. Any exception from close is printed with its stack trace
 * instead of being thrown.
 */
package com.dorritor.core.utils;

import java.io.Closeable;

public class ReleaseUtil {

    public static <T extends Closeable> void release(T closeableInstance) {
        if (closeableInstance != null) {
            try {
                closeableInstance.close();
            } catch (Exception e) {
                String errMsg = e.getMessage();
                // A fallback text stands in for exceptions that have no message.
                if (errMsg == null) {
                    errMsg = "未知错误!";
                }
                System.out.println(String.format("执行关闭时发生错误:%1$s", errMsg));
                e.printStackTrace();
            }
        }
    }

}
