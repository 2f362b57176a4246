package com.pririrex.minimed.common.repository;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Gives the annotated element an identity name that is readable at runtime.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Identity {

  /**
   * The value is what code reading the annotation by reflection sees as the element's identity.
   */
  String name();
}
