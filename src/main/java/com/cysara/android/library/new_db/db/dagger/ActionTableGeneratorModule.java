/*
 * Supplies Dagger with one GenericTableGenerator per action source type, each built by pairing
 * that source with the GenericColumnGenerator dependency. Every method has the same body, and the
 * diamond takes its type argument from the declared return type, so only the generic parameter
 * tells the bindings apart. The per-binding factory classes call these methods each time a
 * generator is requested.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.actions.ActionAssignPenSource;
import com.cysara.android.library.new_db.db.source.actions.ActionAssignRfidSource;
import com.cysara.android.library.new_db.db.source.actions.ActionCancelProtocolInstanceSource;
import com.cysara.android.library.new_db.db.source.actions.ActionCompleteReminderSource;
import com.cysara.android.library.new_db.db.source.actions.ActionCreatePenSource;
import com.cysara.android.library.new_db.db.source.actions.ActionCreateProtocolInstanceSource;
import com.cysara.android.library.new_db.db.source.actions.ActionCreateReminderSource;
import com.cysara.android.library.new_db.db.source.actions.ActionDeleteReminderSource;
import com.cysara.android.library.new_db.db.source.actions.ActionUnassingPenSource;

import dagger.Module;
import dagger.Provides;

/**
 * Because every provider is static, Dagger can call them without creating an instance of this
 * module.
 */
@Module
public class ActionTableGeneratorModule {

    /**
     * Makes a new generator on each call; the source and the column generator arrive already
     * resolved from the graph.
     */
    @Provides
    static GenericTableGenerator<ActionAssignPenSource> providesActionAssignPen(ActionAssignPenSource source, GenericColumnGenerator genericColumnGenerator){
        return new GenericTableGenerator<>(source, genericColumnGenerator);
    }

    @Provides
    static GenericTableGenerator<ActionCreateReminderSource> providesActionCreateReminder(ActionCreateReminderSource source, GenericColumnGenerator genericColumnGenerator){
        return new GenericTableGenerator<>(source, genericColumnGenerator);
    }

    @Provides
    static GenericTableGenerator<ActionCreatePenSource> providesActionCreatePen(ActionCreatePenSource source, GenericColumnGenerator genericColumnGenerator){
        return new GenericTableGenerator<>(source, genericColumnGenerator);


    }

    /**
     * Binds the generator keyed by ActionUnassingPenSource, while the method itself is spelled
     * providesActionUnassignPen; the factory that calls it uses both spellings.
     */
    @Provides
    static GenericTableGenerator<ActionUnassingPenSource> providesActionUnassignPen(ActionUnassingPenSource source, GenericColumnGenerator genericColumnGenerator){
        return new GenericTableGenerator<>(source, genericColumnGenerator);
    }

    @Provides
    static GenericTableGenerator<ActionCompleteReminderSource> providesActionCompleteReminder(ActionCompleteReminderSource source, GenericColumnGenerator genericColumnGenerator){
        return new GenericTableGenerator<>(source, genericColumnGenerator);
    }

    /**
     * Each parameterized GenericTableGenerator is a distinct binding key. A second provider for
     * the same source type would make the binding ambiguous and fail Dagger's validation.
     */
    @Provides
    static GenericTableGenerator<ActionAssignRfidSource> providesActionAssignRfid(ActionAssignRfidSource source, GenericColumnGenerator genericColumnGenerator){
        return new GenericTableGenerator<>(source, genericColumnGenerator);
    }

    @Provides
    static GenericTableGenerator<ActionCreateProtocolInstanceSource> providesActionCreateProtocolInstance(ActionCreateProtocolInstanceSource source, GenericColumnGenerator genericColumnGenerator){
        return new GenericTableGenerator<>(source, genericColumnGenerator);
    }

    @Provides
    static GenericTableGenerator<ActionCancelProtocolInstanceSource> providesActionCancelProtocolInstance(ActionCancelProtocolInstanceSource source, GenericColumnGenerator genericColumnGenerator){
        return new GenericTableGenerator<>(source, genericColumnGenerator);
    }

    /**
     * To expose a new action source's generator through ActionTableGeneratorComponent, add a
     * provider like these here and an accessor there.
     */
    @Provides
    static GenericTableGenerator<ActionDeleteReminderSource> providesActionDeleteReminder(ActionDeleteReminderSource source, GenericColumnGenerator genericColumnGenerator){
        return new GenericTableGenerator<>(source, genericColumnGenerator);
    }
}
