/*
 * Chooses between the auto-finishing and standard protocol-instance services from the template
 * header, then delegates isValid and execute to the chosen one. Each constructor reads the
 * template by id and throws IllegalArgumentException when none is found. It then forwards its own
 * arguments to the matching constructor of the chosen service, which reads the same template
 * again.
 */
package com.cysara.android.library.services;

import com.cysara.android.library.model.protocols.ProtocolTemplate;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

import java.util.Date;

public class CreateProtocolInstanceService implements ICreateProtocolInstanceService
{
    /**
     * Every constructor either sets this or throws, so it is non-null on any constructed object.
     */
    ICreateProtocolInstanceService service;

    public CreateProtocolInstanceService(int protocolTemplateId, Date date, int animalId)
    {
        ProtocolTemplate template = Repository.getReadRepositories().readProtocolTemplate().getByTemplateId(protocolTemplateId);
        if(template == null)
        {
            throw new IllegalArgumentException("Invalid template");
        }
        else if(template.getHeader().getCanAutoFinish())
        {
            // A header that can auto-finish selects the service that also creates one event per
            // step. Otherwise only the instance, its first task and the creation action are
            // created.
            service = new CreateProtocolInstanceAutoFinishService(protocolTemplateId, date, animalId);
        }
        else
        {
            service = new CreateProtocolInstanceStandardService(protocolTemplateId, date, animalId);
        }
    }

    public CreateProtocolInstanceService(long actionId, int protocolTemplateId, Date date, int animalId)
    {
        ProtocolTemplate template = Repository.getReadRepositories().readProtocolTemplate().getByTemplateId(protocolTemplateId);
        if(template == null)
        {
            throw new IllegalArgumentException("Invalid template");
        }
        else if(template.getHeader().getCanAutoFinish())
        {
            service = new CreateProtocolInstanceAutoFinishService(actionId, protocolTemplateId, date, animalId);
        }
        else
        {
            service = new CreateProtocolInstanceStandardService(actionId, protocolTemplateId, date, animalId);
        }
    }

    public CreateProtocolInstanceService(int protocolTemplateId, Date date, int originEventsId, int animalId)
    {
        ProtocolTemplate template = Repository.getReadRepositories().readProtocolTemplate().getByTemplateId(protocolTemplateId);
        if(template == null)
        {
            throw new IllegalArgumentException("Invalid template");
        }
        else if(template.getHeader().getCanAutoFinish())
        {
            service = new CreateProtocolInstanceAutoFinishService(protocolTemplateId, date, originEventsId, animalId);
        }
        else
        {
            service = new CreateProtocolInstanceStandardService(protocolTemplateId, date, originEventsId, animalId);
        }
    }

    @Override
    public boolean isValid()
    {
        return service.isValid();
    }

    @Override
    public boolean execute()
    {
        return service.execute();
    }
}
