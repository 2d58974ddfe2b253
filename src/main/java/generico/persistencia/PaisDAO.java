/*
 * Declares country lookups: the full list, or one country by its numeric code.
 */
package generico.persistencia;

import generico.entidades.Pais;

import java.util.List;

import webcoruripe.persistencia.exceptions.PersistenciaException;

public interface PaisDAO {

    List<Pais> buscarPaises() throws PersistenciaException;

	Pais buscarPais(int codigoPais) throws PersistenciaException;
}
