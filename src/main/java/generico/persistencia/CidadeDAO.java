/*
 * Declares city lookups: the full list, cities of one state code, cities matching an example
 * Cidade, or one city by municipality and state code.
 */
package generico.persistencia;

import generico.entidades.Cidade;

import java.util.List;

import webcoruripe.persistencia.exceptions.PersistenciaException;

public interface CidadeDAO {

	List<Cidade> buscarCidades() throws PersistenciaException;

	List<Cidade> buscarCidades(String codigoEstado) throws PersistenciaException;

	List<Cidade> buscarCidades(Cidade cidade) throws PersistenciaException;

	Cidade buscarCidade(Integer codigoMunicipio, String codigoEstado) throws PersistenciaException;
}
