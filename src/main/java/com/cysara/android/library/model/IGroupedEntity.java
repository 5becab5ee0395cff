package com.cysara.android.library.model;

/**
 * Allows an object to be put into a grouped list
 */
public interface IGroupedEntity extends INamedEntity {
    /**
     * The group is itself named, so its name can label the section.
     */
    INamedEntity getGroup();
}
