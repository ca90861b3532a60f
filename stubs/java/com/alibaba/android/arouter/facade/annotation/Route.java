// Stand-in for ARouter's @Route (com.alibaba:arouter-annotation): kept at run time so that the ARouter
// stand-in reads the paths from the manifest's activities instead of generated route tables.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    String path();
}
