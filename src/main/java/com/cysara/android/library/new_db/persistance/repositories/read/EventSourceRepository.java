/*
 * Maps a numeric event type id to a new source object that describes where that kind of event is
 * stored. The id is first resolved to an EventType enum value, and a switch then picks the
 * matching source class. A new instance is created on every call, so callers never share a source
 * object. When the id resolves to nothing, or to a type the switch does not list, the result is
 * null, and callers must check for that. The repository keeps no state, so the same id always
 * yields the same kind of source.
 */
package com.cysara.android.library.new_db.persistance.repositories.read;

import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.new_db.db.source.events.AbortionSource;
import com.cysara.android.library.new_db.db.source.events.BirthSource;
import com.cysara.android.library.new_db.db.source.events.CalvingSource;
import com.cysara.android.library.new_db.db.source.events.CullSource;
import com.cysara.android.library.new_db.db.source.events.DoNotBreedSource;
import com.cysara.android.library.new_db.db.source.events.DryOffSource;
import com.cysara.android.library.new_db.db.source.events.EventSource;
import com.cysara.android.library.new_db.db.source.events.GeneralStatusChangeSource;
import com.cysara.android.library.new_db.db.source.events.HealthCheckSource;
import com.cysara.android.library.new_db.db.source.events.HealthCheckTreatmentSource;
import com.cysara.android.library.new_db.db.source.events.HeatSource;
import com.cysara.android.library.new_db.db.source.events.HoofCheckSource;
import com.cysara.android.library.new_db.db.source.events.HoofCheckTreatmentSource;
import com.cysara.android.library.new_db.db.source.events.InseminationSource;
import com.cysara.android.library.new_db.db.source.events.MigrationSource;
import com.cysara.android.library.new_db.db.source.events.NotSeenInHeatSource;
import com.cysara.android.library.new_db.db.source.events.PregnancyCheckSource;
import com.cysara.android.library.new_db.db.source.events.QuarantineEndSource;
import com.cysara.android.library.new_db.db.source.events.QuarantineStartSource;
import com.cysara.android.library.new_db.db.source.events.ReproductiveHealthCheckSource;
import com.cysara.android.library.new_db.db.source.events.SyncActionSource;
import com.cysara.android.library.new_db.db.source.events.VaccinationSource;
import com.cysara.android.library.new_db.db.source.events.WeighingSource;

public class EventSourceRepository {

    /**
     * No fields to set; the lookup depends only on the id passed to getById.
     */
    public EventSourceRepository() {
    }

    public EventSource getById(int id) {
        // EventType.get may return null for an id with no matching type, and the null check below
        // handles that.
        EventType event = EventType.get(id);

        if (event != null) {
            switch (event) {
                case ABORTION:
                    return new AbortionSource();
                case BIRTH:
                    return new BirthSource();
                case CULL:
                    return new CullSource();
                case CALVING:
                    return new CalvingSource();
                case DO_NOT_BREED:
                    return new DoNotBreedSource();
                case DRY_OFF:
                    return new DryOffSource();
                case GENERAL_STATUS_CHANGED:
                    return new GeneralStatusChangeSource();
                case HEALTH_CHECK:
                    return new HealthCheckSource();
                case HEAT:
                    return new HeatSource();
                case HOOF_CHECK:
                    return new HoofCheckSource();
                // Hoof treatments use their own source, separate from the general TREATMENT case,
                // which uses HealthCheckTreatmentSource.
                case HOOF_TREATMENT:
                    return new HoofCheckTreatmentSource();
                case INSEMINATION:
                    return new InseminationSource();
                case NOT_SEEN_IN_HEAT:
                    return new NotSeenInHeatSource();
                case MIGRATION:
                    return new MigrationSource();
                case REPRODUCTIVE_HEALTH_CHECK:
                    return new ReproductiveHealthCheckSource();
                case PREG_CHECK:
                    return new PregnancyCheckSource();
                case SYNC_ACTION:
                    return new SyncActionSource();
                case TREATMENT:
                    // A general treatment is read from the health-check treatment source.
                    return new HealthCheckTreatmentSource();
                case QUARANTINE_START:
                    return new QuarantineStartSource();
                case QUARANTINE_END:
                    return new QuarantineEndSource();
                case VACCINATION:
                    return new VaccinationSource();
                case WEIGHING:
                    return new WeighingSource();
                // Enum values not listed above fall through to the null return, the same as an
                // unknown id.
                default:
                    break;
            }
        }
        return null;
    }

}
