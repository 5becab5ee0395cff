/*
 * Declares a Dagger component that hands out one table generator per action source type, using the
 * providers in ActionTableGeneratorModule together with whatever DatabaseModule contributes.
 * Dagger implements this interface. Each accessor resolves its source and the column generator
 * through the graph, then passes them to the matching module method.
 */
package com.cysara.android.library.new_db.db.dagger;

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

import dagger.Component;

/**
 * Every source type and GenericColumnGenerator must be obtainable through these two modules or
 * through injectable constructors, or Dagger rejects the component.
 */
@Component(modules = {ActionTableGeneratorModule.class, DatabaseModule.class})
public interface ActionTableGeneratorComponent {

    // No scope is declared here or on the module's methods, so each call to an accessor returns a
    // newly constructed generator, not a shared one.
    GenericTableGenerator<ActionAssignPenSource> generatorActionAssignPenSource();
    GenericTableGenerator<ActionCreateReminderSource> generatorActionCreateReminderSource();
    GenericTableGenerator<ActionCreatePenSource> generatorActionCreatePenSource();
    GenericTableGenerator<ActionUnassingPenSource> generatorActionUnassingPenSource();
    GenericTableGenerator<ActionCompleteReminderSource> generatorActionCompleteReminderSource();
    // Unlike the other accessors, this one has no Source suffix, and callers must use the name
    // exactly as it stands.
    GenericTableGenerator<ActionAssignRfidSource> generatorActionAssignRfid();
    GenericTableGenerator<ActionCreateProtocolInstanceSource> generatorActionCreateProtocolInstanceSource();
    GenericTableGenerator<ActionCancelProtocolInstanceSource> generatorActionCancelProtocolInstanceSource();
    GenericTableGenerator<ActionDeleteReminderSource> generatorActionDeleteReminderSource();


}
