/*
 * Declares state lookups: the full list, or one state found either by its text code or by its
 * numeric IBGE code.
 */
package generico.persistencia;

import generico.entidades.Estado;

import java.util.List;

import webcoruripe.persistencia.exceptions.PersistenciaException;

public interface EstadoDAO {

	List<Estado> buscarEstados() throws PersistenciaException;
	
	Estado buscarEstado(String codigoEstado) throws PersistenciaException;

	Estado buscarEstado(Integer codigoEstadoIBGE) throws PersistenciaException;
}
