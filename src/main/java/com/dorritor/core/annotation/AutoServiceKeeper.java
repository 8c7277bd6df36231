/*
 * Source-retained annotation for types, so it is gone after compilation, carrying a required Class
 * value, an optional service name and up to five optional key/value string pairs, every optional
 * member defaulting to an empty string.
 */
package com.dorritor.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ ElementType.TYPE })
public @interface AutoServiceKeeper {
  Class<?> value();

  String serviceName() default "";

  String identifyKey1() default "";
  String identifyValue1() default "";

  String identifyKey2() default "";
  String identifyValue2() default "";
  
  String identifyKey3() default "";
  String identifyValue3() default "";

  String identifyKey4() default "";
  String identifyValue4() default "";

  String identifyKey5() default "";
  String identifyValue5() default "";
}
