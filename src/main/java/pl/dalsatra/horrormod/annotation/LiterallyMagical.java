package pl.dalsatra.horrormod.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Specifies that a class is <i>literally</i> magical.
 * <br>Note: Completely useless. Doesn't improve functionality in any way.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface LiterallyMagical {}
