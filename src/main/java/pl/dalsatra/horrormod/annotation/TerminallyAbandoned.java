package pl.dalsatra.horrormod.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Specifies that a class is terminally abandoned.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface TerminallyAbandoned {
    /**
     * This element is required, so every use must supply a string.
     */
    String value();
}
