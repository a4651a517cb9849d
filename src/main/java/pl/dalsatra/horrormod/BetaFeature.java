package pl.dalsatra.horrormod;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept in source only, so nothing can read it at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface BetaFeature {
    String value();
}
