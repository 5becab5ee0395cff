/*
 * Loads protocol instances together with their template header from one joined query. It also
 * answers two questions: whether an animal has an active scheduled task tied to a template, and
 * what code the next instance of a template should get. getQuery supplies the
 * instance-plus-template join that getObjects expects, so both mappers can read the same row.
 * generateNextCode reuses that pair, while hasActiveInstanceOfProtocol runs raw SQL through
 * Repository.getDatabase().
 */
package com.cysara.android.library.new_db.persistance.repositories.read;

import android.database.Cursor;

import com.cysara.android.library.model.protocols.ProtocolInstance;
import com.cysara.android.library.model.protocols.ProtocolTemplate;
import com.cysara.android.library.model.protocols.ProtocolTemplateHeader;
import com.cysara.android.library.new_db.db.source.ProtocolInstanceSource;
import com.cysara.android.library.new_db.db.source.ProtocolTemplateHeaderSource;
import com.cysara.android.library.new_db.persistance.generators.SelectQuery;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.GenericEntityReadRepository;
import com.cysara.android.library.util.CysaraPerformanceLogger;

import java.util.ArrayList;
import java.util.List;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class ProtocolInstanceReadRepository extends GenericEntityReadRepository<ProtocolInstance, ProtocolInstanceSource> {
    ProtocolTemplateHeaderSource _protocolTemplateSource;
    IReadMapper<ProtocolTemplateHeader> _protocolTemplateHeaderMapper;

    public ProtocolInstanceReadRepository(SQLiteDatabase _db, ProtocolInstanceSource _source,
                                          ProtocolTemplateHeaderSource _protocolTemplateSource,
                                          IReadMapper<ProtocolInstance> _mapper,
                                          IReadMapper<ProtocolTemplateHeader> _protocolTemplateMapper) {
        super(_db, _source, _mapper);
        this._protocolTemplateSource = _protocolTemplateSource;
        this._protocolTemplateHeaderMapper = _protocolTemplateMapper;
    }

    @Override
    public List<ProtocolInstance> getObjects(String sql) {
        CysaraPerformanceLogger logger = new CysaraPerformanceLogger(this);
        Cursor c = _db.rawQuery(sql, null);
        _mapper.setIndices(c);
        _protocolTemplateHeaderMapper.setIndices(c);

        List<ProtocolInstance> protocolInstances = new ArrayList<>();
        while (c.moveToNext()) {
            ProtocolInstance protocolInstance = _mapper.map(c);
            protocolInstance.setProtocolTemplate(new ProtocolTemplate(_protocolTemplateHeaderMapper.map(c)));
            protocolInstances.add(protocolInstance);
        }
        c.close();
        logger.logTime(String.format("Loaded %s protocol instances", protocolInstances.size()));
        return protocolInstances;
    }

    @Override
    public SelectQuery getQuery() {
        SelectQuery query = new SelectQuery();
        query.from(_source);
        query.innerJoin(_protocolTemplateSource, _protocolTemplateSource.Id, _source.ProtocolTemplateId);
        return query;
    }

    public boolean hasActiveInstanceOfProtocol(int animalId, int protocolTemplateId){
        // COALESCE takes IsActive_m when it is not null and otherwise falls back to IsActive_o.
        // Only a result of exactly 1 counts as active.
        String query = "SELECT COUNT(*) FROM ScheduledTasks st " +
                "LEFT JOIN ProtocolInstances pi ON pi.Id = st.ProtocolInstanceId " +
                "LEFT JOIN ProtocolTemplates pt ON pt.Id = pi.ProtocolTemplateId " +
                "WHERE COALESCE(st.IsActive_m, st.IsActive_o) = 1 " +
                "AND st.AnimalId = ? " +
                "AND pt.Id = ?";

        Cursor c = Repository.getDatabase().rawQuery(query,new String[] {String.valueOf(animalId),
                String.valueOf(protocolTemplateId)});
        boolean hasActiveInstance = false;
        // COUNT(*) without GROUP BY always yields exactly one row. The loop therefore runs once,
        // and the answer is whether the count is above zero.
        while(c.moveToNext()){
            if(c.getInt(0) > 0){
                hasActiveInstance = true;
            }
            else {
                hasActiveInstance = false;
            }
        }
        c.close();
        return hasActiveInstance;
    }

    public String generateNextCode(int protocolTemplateId){
        List<ProtocolInstance> instances = getObjects(getQuery()
                .where(_protocolTemplateSource, _protocolTemplateSource.Id, protocolTemplateId).generate());

        String result = null;
        String[] splitCode = null;
        Integer lastMaxNumber = 0;
        // Takes the trailing dash-separated segment of each code as its number; for example, ABC-3
        // and ABC-7 give a maximum of 7. A non-numeric last segment makes Integer.parseInt throw
        // NumberFormatException.
        for(ProtocolInstance instance:instances){
            String code = instance.getCode();
            splitCode = code.split("-");
            String instanceNumberAsString = splitCode[splitCode.length - 1];
            int instanceNumber = Integer.parseInt(instanceNumberAsString);
            if(instanceNumber > lastMaxNumber) lastMaxNumber = instanceNumber;
        }
        if(lastMaxNumber != 0){
            String codeWithoutNumber = null;
            // Rejoins every segment except the last from splitCode, which holds the split of the
            // last instance in the loop. For example, ABC-7 becomes ABC, and the result is ABC-8.
            for(int i = 0; i <= (splitCode.length - 2); i++){
                if(codeWithoutNumber != null) codeWithoutNumber = codeWithoutNumber + "-" + splitCode[i];
                else codeWithoutNumber = splitCode[i];
            }
            if (codeWithoutNumber != null && lastMaxNumber > 0){
                result = codeWithoutNumber + "-" + (lastMaxNumber + 1);
            }
        }
        // Fallback for three cases: no instances, no number above 0, or a code with no dash (such
        // as 5, which leaves no prefix). The result is then the template's own code plus -1, such
        // as ABC-1, or null if no template row has this id.
        if(result == null){
            String sql = new SelectQuery()
                    .from(_protocolTemplateSource)
                    .where(_protocolTemplateSource, _protocolTemplateSource.Id, protocolTemplateId)
                    .generate();
            Cursor c = _db.rawQuery(sql, null);
            _protocolTemplateHeaderMapper.setIndices(c);

            while (c.moveToNext()) {
                ProtocolTemplateHeader template = _protocolTemplateHeaderMapper.map(c);
                result = template.getCode() + "-1";
            }
            c.close();
        }
        return result;
    }
}
