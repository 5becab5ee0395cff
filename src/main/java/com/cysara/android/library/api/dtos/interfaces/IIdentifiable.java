/*
 * Contract for entities that expose a numeric identifier of type long.
 */
package com.cysara.android.library.api.dtos.interfaces;

public interface IIdentifiable {
  long getId();
}
