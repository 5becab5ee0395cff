package com.cysara.android.library.model;

/**
 * Entity has a name, can be unnamed
 */
public interface INamedEntity extends IEntity {
    /**
     * Implementations may return null. MatingRecommendation does so until setName is called.
     */
    String getName();
}
