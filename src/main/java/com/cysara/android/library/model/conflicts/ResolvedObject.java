/*
 * Pairs an object with one of the ConflictResolutionActions codes that tells how its conflict was
 * handled.
 */
package com.cysara.android.library.model.conflicts;

public class ResolvedObject<T> {

    public int resolutionAction;
    public T resolvedObject;

    public ResolvedObject(T object, int resolution) {
        resolutionAction = resolution;
        resolvedObject = object;
    }
}
