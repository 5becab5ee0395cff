/*
 * Assembles table generators for nine kinds of action records and hands them out through the
 * component interface. Creation goes through the nested Builder, whose build call runs the private
 * constructor, which in turn calls initialize once to fill every provider field. For each action
 * kind, a source provider is made first and then passed, together with a fresh column generator
 * factory, into a module factory that yields the generator provider. Each public accessor then
 * only reads its generator provider, so these fields must all be set before any accessor runs.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator_Factory;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.actions.ActionAssignPenSource;
import com.cysara.android.library.new_db.db.source.actions.ActionAssignPenSource_Factory;
import com.cysara.android.library.new_db.db.source.actions.ActionAssignRfidSource;
import com.cysara.android.library.new_db.db.source.actions.ActionAssignRfidSource_Factory;
import com.cysara.android.library.new_db.db.source.actions.ActionCancelProtocolInstanceSource;
import com.cysara.android.library.new_db.db.source.actions.ActionCancelProtocolInstanceSource_Factory;
import com.cysara.android.library.new_db.db.source.actions.ActionCompleteReminderSource;
import com.cysara.android.library.new_db.db.source.actions.ActionCompleteReminderSource_Factory;
import com.cysara.android.library.new_db.db.source.actions.ActionCreatePenSource;
import com.cysara.android.library.new_db.db.source.actions.ActionCreatePenSource_Factory;
import com.cysara.android.library.new_db.db.source.actions.ActionCreateProtocolInstanceSource;
import com.cysara.android.library.new_db.db.source.actions.ActionCreateProtocolInstanceSource_Factory;
import com.cysara.android.library.new_db.db.source.actions.ActionCreateReminderSource;
import com.cysara.android.library.new_db.db.source.actions.ActionCreateReminderSource_Factory;
import com.cysara.android.library.new_db.db.source.actions.ActionDeleteReminderSource;
import com.cysara.android.library.new_db.db.source.actions.ActionDeleteReminderSource_Factory;
import com.cysara.android.library.new_db.db.source.actions.ActionUnassingPenSource;
import com.cysara.android.library.new_db.db.source.actions.ActionUnassingPenSource_Factory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each accessor here delegates to one provider field, and those fields are assigned only in
 * initialize, which runs from the constructor. An instance therefore never exposes a provider that
 * has not been wired.
 */
public final class DaggerActionTableGeneratorComponent implements ActionTableGeneratorComponent {
  /**
   * The fields come in pairs: a provider for one action's source object, followed by the generator
   * provider that is built from it. The source provider feeds only its own paired generator and is
   * not returned by any accessor.
   */
  private Provider<ActionAssignPenSource> actionAssignPenSourceProvider;

  private Provider<GenericTableGenerator<ActionAssignPenSource>>
      providesActionAssignPenProvider;

  private Provider<ActionAssignRfidSource> actionAssignRfidSourceProvider;

  private Provider<GenericTableGenerator<ActionAssignRfidSource>>
      providesActionAssignRfidProvider;

  private Provider<ActionCancelProtocolInstanceSource>
      actionCancelProtocolInstanceSourceProvider;

  private Provider<GenericTableGenerator<ActionCancelProtocolInstanceSource>>
      providesActionCancelProtocolInstanceProvider;

  private Provider<ActionCompleteReminderSource> actionCompleteReminderSourceProvider;

  private Provider<GenericTableGenerator<ActionCompleteReminderSource>>
      providesActionCompleteReminderProvider;

  private Provider<ActionCreatePenSource> actionCreatePenSourceProvider;

  private Provider<GenericTableGenerator<ActionCreatePenSource>>
      providesActionCreatePenProvider;

  private Provider<ActionCreateProtocolInstanceSource>
      actionCreateProtocolInstanceSourceProvider;

  private Provider<GenericTableGenerator<ActionCreateProtocolInstanceSource>>
      providesActionCreateProtocolInstanceProvider;

  private Provider<ActionCreateReminderSource> actionCreateReminderSourceProvider;

  private Provider<GenericTableGenerator<ActionCreateReminderSource>>
      providesActionCreateReminderProvider;

  private Provider<ActionDeleteReminderSource> actionDeleteReminderSourceProvider;

  private Provider<GenericTableGenerator<ActionDeleteReminderSource>>
      providesActionDeleteReminderProvider;

  private Provider<ActionUnassingPenSource> actionUnassingPenSourceProvider;

  private Provider<GenericTableGenerator<ActionUnassingPenSource>>
      providesActionUnassignPenProvider;

  /**
   * The constructor is private, so Builder.build is the only way in. The assert only fires when
   * the JVM runs with assertions enabled; otherwise a null builder reaches initialize, which never
   * reads it.
   */
  private DaggerActionTableGeneratorComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * This is a shortcut for builder().build(). It behaves the same as supplying modules, because
   * both module setters on the Builder keep nothing.
   */
  public static ActionTableGeneratorComponent create() {
    return builder().build();
  }

  /**
   * Within each pair the source provider must be assigned before the generator factory that takes
   * it. The factory receives the field's current value at creation time, so swapping the two
   * statements would hand it null.
   */
  private void initialize(final Builder builder) {
    // With noOp members injection, the source object gets nothing beyond its constructor; no
    // fields are set on it after it is created.
    this.actionAssignPenSourceProvider =
        ActionAssignPenSource_Factory.create(MembersInjectors.<ActionAssignPenSource>noOp());
    // The generator factory is given the source provider rather than a built source. A source is
    // therefore only created when the generator provider is asked for a value.
    this.providesActionAssignPenProvider =
        ActionTableGeneratorModule_ProvidesActionAssignPenFactory.create(
            actionAssignPenSourceProvider, GenericColumnGenerator_Factory.<ActionAssignPenSource>create());
    // The same two-step pattern repeats for the RFID assignment action: first the source provider,
    // then the generator that reads it.
    this.actionAssignRfidSourceProvider =
        ActionAssignRfidSource_Factory.create(MembersInjectors.<ActionAssignRfidSource>noOp());
    this.providesActionAssignRfidProvider =
        ActionTableGeneratorModule_ProvidesActionAssignRfidFactory.create(
            actionAssignRfidSourceProvider, GenericColumnGenerator_Factory.<ActionAssignRfidSource>create());
    // The cancel-protocol-instance pair follows the same order as above, with the source wired
    // before its generator.
    this.actionCancelProtocolInstanceSourceProvider =
        ActionCancelProtocolInstanceSource_Factory.create(
            MembersInjectors.<ActionCancelProtocolInstanceSource>noOp());
    this.providesActionCancelProtocolInstanceProvider =
        ActionTableGeneratorModule_ProvidesActionCancelProtocolInstanceFactory.create(
            actionCancelProtocolInstanceSourceProvider,
            GenericColumnGenerator_Factory.<ActionCancelProtocolInstanceSource>create());
    // For the complete-reminder pair, each generator gets its own column generator factory call
    // instead of a shared one.
    this.actionCompleteReminderSourceProvider =
        ActionCompleteReminderSource_Factory.create(
            MembersInjectors.<ActionCompleteReminderSource>noOp());
    this.providesActionCompleteReminderProvider =
        ActionTableGeneratorModule_ProvidesActionCompleteReminderFactory.create(
            actionCompleteReminderSourceProvider,
            GenericColumnGenerator_Factory.<ActionCompleteReminderSource>create());
    // The pen-creation pair is wired the same way as the pen-assignment pair above.
    this.actionCreatePenSourceProvider =
        ActionCreatePenSource_Factory.create(MembersInjectors.<ActionCreatePenSource>noOp());
    this.providesActionCreatePenProvider =
        ActionTableGeneratorModule_ProvidesActionCreatePenFactory.create(
            actionCreatePenSourceProvider, GenericColumnGenerator_Factory.<ActionCreatePenSource>create());
    // For protocol-instance creation, the source provider again comes before the module factory
    // that consumes it.
    this.actionCreateProtocolInstanceSourceProvider =
        ActionCreateProtocolInstanceSource_Factory.create(
            MembersInjectors.<ActionCreateProtocolInstanceSource>noOp());
    this.providesActionCreateProtocolInstanceProvider =
        ActionTableGeneratorModule_ProvidesActionCreateProtocolInstanceFactory.create(
            actionCreateProtocolInstanceSourceProvider,
            GenericColumnGenerator_Factory.<ActionCreateProtocolInstanceSource>create());
    // The reminder creation and deletion pairs are wired independently, and they share no
    // provider.
    this.actionCreateReminderSourceProvider =
        ActionCreateReminderSource_Factory.create(MembersInjectors.<ActionCreateReminderSource>noOp());
    this.providesActionCreateReminderProvider =
        ActionTableGeneratorModule_ProvidesActionCreateReminderFactory.create(
            actionCreateReminderSourceProvider,
            GenericColumnGenerator_Factory.<ActionCreateReminderSource>create());
    this.actionDeleteReminderSourceProvider =
        ActionDeleteReminderSource_Factory.create(MembersInjectors.<ActionDeleteReminderSource>noOp());
    this.providesActionDeleteReminderProvider =
        ActionTableGeneratorModule_ProvidesActionDeleteReminderFactory.create(
            actionDeleteReminderSourceProvider,
            GenericColumnGenerator_Factory.<ActionDeleteReminderSource>create());
    // In the last pair, the source field name and the generator field name are spelled
    // differently. Any rename has to keep each accessor pointing at its own generator field.
    this.actionUnassingPenSourceProvider =
        ActionUnassingPenSource_Factory.create(MembersInjectors.<ActionUnassingPenSource>noOp());
    this.providesActionUnassignPenProvider =
        ActionTableGeneratorModule_ProvidesActionUnassignPenFactory.create(
            actionUnassingPenSourceProvider, GenericColumnGenerator_Factory.<ActionUnassingPenSource>create());
  }

  /**
   * Each accessor calls get() on every invocation and wraps the provider in no caching. Whether
   * repeated calls return the same generator is therefore decided by the module factory, not by
   * this component.
   */
  @Override
  public GenericTableGenerator<ActionAssignPenSource> generatorActionAssignPenSource() {
    return providesActionAssignPenProvider.get();
  }

  @Override
  public GenericTableGenerator<ActionAssignRfidSource> generatorActionAssignRfid() {
    return providesActionAssignRfidProvider.get();
  }

  @Override
  public GenericTableGenerator<ActionCancelProtocolInstanceSource>
      generatorActionCancelProtocolInstanceSource() {
    return providesActionCancelProtocolInstanceProvider.get();
  }

  @Override
  public GenericTableGenerator<ActionCompleteReminderSource>
      generatorActionCompleteReminderSource() {
    return providesActionCompleteReminderProvider.get();
  }

  @Override
  public GenericTableGenerator<ActionCreatePenSource> generatorActionCreatePenSource() {
    return providesActionCreatePenProvider.get();
  }

  @Override
  public GenericTableGenerator<ActionCreateProtocolInstanceSource>
      generatorActionCreateProtocolInstanceSource() {
    return providesActionCreateProtocolInstanceProvider.get();
  }

  @Override
  public GenericTableGenerator<ActionCreateReminderSource> generatorActionCreateReminderSource() {
    return providesActionCreateReminderProvider.get();
  }

  @Override
  public GenericTableGenerator<ActionDeleteReminderSource> generatorActionDeleteReminderSource() {
    return providesActionDeleteReminderProvider.get();
  }

  /**
   * This accessor reads the generator field whose spelling differs from the source field's, which
   * matches the pairing set in initialize.
   */
  @Override
  public GenericTableGenerator<ActionUnassingPenSource> generatorActionUnassingPenSource() {
    return providesActionUnassignPenProvider.get();
  }

  /**
   * The Builder holds no state. build only passes the Builder into the private constructor, so
   * every component built from it is wired identically.
   */
  public static final class Builder {
    private Builder() {}

    public ActionTableGeneratorComponent build() {
      return new DaggerActionTableGeneratorComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder actionTableGeneratorModule(
        ActionTableGeneratorModule actionTableGeneratorModule) {
      // A null module is still rejected here with a NullPointerException, even though the argument
      // is not stored.
      Preconditions.checkNotNull(actionTableGeneratorModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      // As above, a null module makes this call throw, and the Builder is returned unchanged so
      // calls can be chained.
      Preconditions.checkNotNull(databaseModule);
      return this;
    }
  }
}
