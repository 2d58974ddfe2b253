/*
 * Declares harvest season (Safra) lookups for a company and branch: every season, or the one whose
 * billing period holds a given date or today.
 */
package generico.persistencia;

import generico.entidades.Safra;

import java.util.Date;
import java.util.List;

import webcoruripe.persistencia.exceptions.PersistenciaException;

public interface SafraDAO {

	Safra buscarSafraPeriodoFaturamento(int empresa, int filial, Date data) throws PersistenciaException;

	/**
	 * Same lookup, using today's date.
	 */
	Safra buscarSafraCorrentePeriodoFaturamento(int empresa, int filial) throws PersistenciaException;
	
	List<Safra> buscarSafras(int empresa, int filial) throws PersistenciaException;

}
