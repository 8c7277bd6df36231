/*
 * Source-retained type annotation driving GenerateTagProcessor: tablename and tablekey are
 * required, tablenote and pathKey optional, and debug makes the processor log each template it
 * loads.
 */
package com.dorritor.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ ElementType.TYPE })
public @interface GenerateOption {
 
  String tablename() ;

  String tablenote() default "";

  String tablekey() ;

  String pathKey() default "";

  boolean debug() default false;

}
