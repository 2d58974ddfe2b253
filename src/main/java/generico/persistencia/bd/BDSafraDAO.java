/*
 * Looks up harvest seasons for a company and branch from the 'buscarSafras' statement in
 * safra-sql.xml. The date lookup adds a BETWEEN test on the billing start and end columns to the
 * 'where' placeholder. The current-season lookup passes today's date to it, and the list lookup
 * leaves the placeholder empty.
 */
package generico.persistencia.bd;

import generico.entidades.Safra;
import generico.persistencia.SafraDAO;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.time.DateUtils;

import webcoruripe.persistencia.bd.PreparedString;
import webcoruripe.persistencia.bd.RepositorioBD;
import webcoruripe.persistencia.exceptions.PersistenciaException;

public class BDSafraDAO extends RepositorioBD implements SafraDAO {

    private static final String FILE_NAME = "safra-sql.xml";

	@Override
	public Safra buscarSafraPeriodoFaturamento(int empresa, int filial, Date data) throws PersistenciaException {
	    PreparedString stm = new PreparedString(getSql(FILE_NAME, "buscarSafras"));
    	stm.setVariable("empresa", empresa);
    	stm.setVariable("filial", filial);
    	stm.setVariable("data", data);
        // The bound date is referenced as ${data}. BETWEEN includes both ends, so a date equal to
        // the first or last billing day matches.
        stm.setVariable("where", "AND ${data} BETWEEN dat_inicio_faturamento AND dat_fim_faturamento");
	    return executeQueryForPrimaryKey(stm, Safra.class);
	}

	@Override
	public Safra buscarSafraCorrentePeriodoFaturamento(int empresa, int filial) throws PersistenciaException {
	    // Today at midnight, so the last billing day still matches the date-only end bound.
	    return buscarSafraPeriodoFaturamento(empresa, filial, DateUtils.truncate(new Date(), Calendar.DATE));
	}
	
    @Override
    public List<Safra> buscarSafras(int empresa, int filial) throws PersistenciaException {
        PreparedString stm = new PreparedString(getSql(FILE_NAME, "buscarSafras"));
        stm.setVariable("empresa", empresa);
        stm.setVariable("filial", filial);
        // Without the date test, every season the statement returns for the company and branch
        // comes back.
        stm.setVariable("where", "");
        return executeQuery(stm, Safra.class);
    }
}
