package com.cysara.android.library.model.conflicts;

/**
 * Plain int codes 1 to 3 for ResolvedObject.resolutionAction; nothing restricts that field to
 * these values.
 */
public class ConflictResolutionActions
{
    /// <summary>
    /// The object does not have any conflicts with other entries.
    /// </summary>
    public static int NO_CONFLICT = 1;

    /// <summary>
    /// The object has conflicted with another entry, but was resolved automatically.
    /// </summary>
    public static int AUTO_RESOLUTION = 2;

    /// <summary>
    /// The object has conflicted with another entry and the conflict cannot be
    /// automatically resolved. It is necessary to present the resolution to the user.
    /// </summary>
    public static int DECISION_NEDED = 3;
}
