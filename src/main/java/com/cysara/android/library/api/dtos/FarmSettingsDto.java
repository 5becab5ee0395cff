/*
 * Farm-wide offset settings: calving, dry-off, heifer dry-off and pregnancy-check offsets, all set
 * by the one constructor.
 */
package com.cysara.android.library.api.dtos;

import java.sql.Date;

public class FarmSettingsDto extends EntityDto {
    public int CalvingOffset;
    public int DryOffOffset;
    public int DryOffOffsetHeifer;
    public int PregCheckOffset;

    public FarmSettingsDto(int id,
                           int calvingOffset,
                           int dryOffOffset,
                           int dryOffOffsetHeifer,
                           int pregCheckOffset,
                           Date updated) {
        this.Id = id;
        this.CalvingOffset = calvingOffset;
        this.DryOffOffset = dryOffOffset;
        this.DryOffOffsetHeifer = dryOffOffsetHeifer;
        this.PregCheckOffset = pregCheckOffset;
        // The java.sql.Date argument fits EntityDto's java.util.Date field, which it extends; the
        // int id widens to long.
        this.Updated = updated;
    }
}
