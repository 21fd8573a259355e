/*
 * Stand-in for afinal's @ViewInject (outside code, not served by any registry), written from its
 * callers: the view id to look up, and the name of a method taking a View that handles its clicks.
 */
package net.tsz.afinal.annotation.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewInject {
	int id();

	/**
	 * This stub has only click. afinal's annotation also has longClick, itemClick, itemLongClick
	 * and select.
	 */
	String click() default "";
}
