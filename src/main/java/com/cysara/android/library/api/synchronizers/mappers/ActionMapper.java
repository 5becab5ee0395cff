package com.cysara.android.library.api.synchronizers.mappers;

import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.model.extendedevents.Action;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract class that should provide basic api for translating many linked corresponding actions
 * received from the server into an object that could be represented in the client's database.
 *
 * @param <T> Main available action's type
 * @param <K> Rebuilt action's type
 */
public abstract class ActionMapper<T extends ActionDto, K extends Action> {
    /**
     * Each mapper holds one master action; the related actions collected into slaveActions supply
     * extra data for the action rebuilt from it.
     */
    protected T masterAction;
    //Replicas
    protected List<ActionDto> slaveActions;

    /**
     * Creates instance of mapper with specified master action
     *
     * @param masterAction - action on which others are dependent
     */
    public ActionMapper(T masterAction) {
        // The slave list starts empty. It only grows through addActionIfRelated, and an action
        // passed twice is stored twice.
        this.masterAction = masterAction;
        this.slaveActions = new ArrayList<>();
    }


    /**
     * Tells the mapper that there is a possibly related action. If the passed
     * action is related to a master action, it will be added as a replica of it.
     *
     * @param action - action to be considered in mapping
     */
    public void addActionIfRelated(ActionDto action) {
        // Actions that are not related are dropped here, so a subclass's isActionRelated is the
        // only filter on what rebuilding sees.
        if (isActionRelated(action)) {
            this.slaveActions.add(action);
        }
    }

    /**
     * Method to be overriden to check if specified action is related to {@see this.masterAction}
     *
     * @param action - action to be checked for relation
     * @return true if the action type is supported and belongs to this instance of mapper
     */
    public abstract boolean isActionRelated(ActionDto action);

    /**
     * Gets an object that will contain all data from both main and slave actions that should be versioned
     *
     * @return instance of an Action class.
     */
    public K getRebuiltAction() {
        // The base version uses only masterAction and ignores slaveActions; subclasses override
        // this to copy in data from the slaves.
        return generateRebuiltActionDefaultObject();
    }

    /**
     * Creates a default rebuilt action of specified type K using data from masterAction
     *
     * @return rebuilt action with supported values from masterAction
     */
    public abstract K generateRebuiltActionDefaultObject();
}
