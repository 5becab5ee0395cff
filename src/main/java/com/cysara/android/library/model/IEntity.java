package com.cysara.android.library.model;

/**
 * Represents a database entity
 */
public interface IEntity {
    /**
     * The value may not be the object's own row id. AnimalMobileIdentification returns its animal
     * id.
     */
    int getId();
}
