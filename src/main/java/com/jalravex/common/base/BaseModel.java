package com.jalravex.common.base;

/**
 * Marker of the model layer: every model bound to a presenter implements it.
 */
public interface BaseModel {
}
