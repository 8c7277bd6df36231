/*
 * Source-retained method annotation; DmlStatementProcessor takes its value's source text as
 * statementSQL and leaves the generated call as onUpdate.
 */
package com.dorritor.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 插入操作SQL语句注解
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ ElementType.METHOD })
public @interface InsertStatement {
  String value() ;
}
